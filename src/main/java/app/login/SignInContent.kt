/*
 * Builds the sign-in screen and its password-reset email dialog in Compose. SignInContent owns the
 * email, password and dialog-visibility state, splits the screen into a top band and a rounded
 * bottom sheet, and passes the state objects down to LoginScreenContent, so edits made there are
 * kept here. The dialog flag is passed as showSignUp. When its value becomes true,
 * EmailResetDialog is composed inside a Dialog with its own remembered email, feedback and saving
 * state, and that state is dropped when the dialog is dismissed.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.DialogSurface
import app.ui.NordatroButton

@Composable
fun EmailResetDialog(viewModel: LoginViewModel) = DialogSurface(
    width = 250.dp,
    borderColor = Color.White,
    backgroundColor = Color.White,
    cornerRadius = 100.dp,
    topContent = doneIconContent
) {
    // These states live inside the dialog content, so closing the dialog removes them from
    // composition and reopening it starts with an empty field and no feedback text.
    val email = remember { mutableStateOf("") }
    val feedback = remember { mutableStateOf("") }
    val isSaving = remember { mutableStateOf(false) }

    // Keyed on the email state object, so the setter is built once and reused across
    // recompositions while the same state holder is kept.
    val onEmailChange = remember(email) { StateStringSetter(email) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arrangement.SpaceBetween places this spacer first, which keeps the field at least 40dp
        // below the top of the column.
        Spacer(modifier = Modifier.height(40.dp))

        OutlinedTextField(
            value = email.value,
            onValueChange = onEmailChange as (String) -> Unit,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = LocalAppColors.current.textDarker,
                focusedBorderColor = LocalAppColors.current.focusedBorder,
                unfocusedBorderColor = LocalAppColors.current.unfocusedBorder
            )
        )

        Text(
            text = feedback.value,
            style = LocalAppTypography.current.body.copy(
                color = LocalAppColors.current.textDarker,
                fontSize = 14.sp
            )
        )

        // The submit action receives the view model and all three state holders. The button reads
        // isSaving and the text above reads feedback, so any change made to them shows on the next
        // recomposition.
        NordatroButton(
            text = "Sıfırlama Postası Yolla",
            isLoading = isSaving.value,
            onClick = SubmitEmailAction(viewModel, isSaving, email, feedback) as () -> Unit
        )
    }
}

@ExperimentalMaterialApi
@Composable
fun SignInContent(
    isLoading: Boolean,
    onLoginClick: (email: String, password: String) -> Unit = { _, _ -> },
    onBackClick: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onFallbackAction: () -> Unit = {},
    onClickNavText: () -> Unit,
    loginViewModel: LoginViewModel
) {
    // This is the fraction of the height given to the bottom sheet, and the top surface takes the
    // rest. For example, a medTopBarFraction of 0.3 gives 0.7 below and 0.3 above, so the two
    // surfaces fill the box without overlap.
    val bottomPartMaxWidth = 1f - LocalAppShapes.current.medTopBarFraction
    val mainColor = LocalAppColors.current.main
    val screenBackground = LocalAppColors.current.background
    val topHeader = LocalAppShapes.current.bigPadding

    // The typed values are held here rather than in LoginScreenContent, so they stay with this
    // composable and are passed down as state objects.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }

    val showDialog = remember { mutableStateOf(false) }

    // In this file, only onDismissRequest sets the flag back to false. Setting it to true is left
    // to the code that receives it as showSignUp.
    if(showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false },
        ) {
            EmailResetDialog(loginViewModel)
        }
    }

    // The mainColor background shows behind the bottom sheet's rounded top corners, where it
    // blends into the top surface of the same color.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(mainColor)
    )  {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f - bottomPartMaxWidth)
                .align(Alignment.TopCenter),
            color = mainColor,
        ) {
            LoginScreen(onFallbackAction, onClickNavText)
        }
        // The clip comes after the size and alignment modifiers, so the rounding cuts the sheet's
        // own top corners at topBarRadius.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(bottomPartMaxWidth)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = LocalAppShapes.current.topBarRadius, topEnd = LocalAppShapes.current.topBarRadius)),
            color = screenBackground,
            elevation = 2.dp,
        ) {
            // onPrimaryAction is wired to the Google login callback, while onFallbackAction goes
            // to the top LoginScreen instead.
            LoginScreenContent(
                padding = topHeader,
                emailState = email,
                passwordState = password,
                isLoading = isLoading,
                showSignUp = showDialog,
                onLoginClick = onLoginClick,
                onGoogleLoginClick = onPrimaryAction
            )
        }
    }

}
