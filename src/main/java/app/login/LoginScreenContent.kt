/*
 * Lays out the login form: email and password fields, a text button that sets showSignUp, the main
 * sign-in button, an "or" divider and a Google sign-in button. The caller owns the typed text, the
 * loading flag and the sign-up switch. Each keystroke writes straight into emailState or
 * passwordState, and the sign-in button reads those values back when pressed. Only password
 * visibility is held locally.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.NordatroThemeAccess
import app.ui.DashedLine
import app.ui.GoogleButton
import app.ui.NordatroButton

/**
 * padding is the horizontal inset shared by both fields, and the text button adds 8dp to it on its
 * end side.
 */
@Composable
fun LoginScreenContent(
    padding: Dp,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
    isLoading: Boolean,
    showSignUp: MutableState<Boolean>,
    onLoginClick: (String, String) -> Unit,
    onGoogleLoginClick: () -> Unit
) {

    // Children stack from the top, centred horizontally, below an 8dp gap. The text button is the
    // only child that overrides this, using end alignment.
    Column (
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every edit goes straight into emailState, so the caller's state is the only copy of the
        // text. RoundedCornerShape(50) takes a percentage, so the outline has fully rounded ends.
        // The 18dp vertical padding also spaces this field from the password field below it.
        OutlinedTextField(
            value = emailState.value,
            onValueChange = { emailState.value = it },
            label = { Text("E-mail", style = NordatroThemeAccess.current.typography.labelStyle) },
            textStyle = NordatroThemeAccess.current.typography.inputTextStyle.copy(
                color = NordatroThemeAccess.current.colors.textColor
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            shape = RoundedCornerShape(50),
            singleLine = true,
            maxLines = 1,
            modifier = Modifier
                .padding(start = padding, end = padding, top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = NordatroThemeAccess.current.colors.focusedColor,
                unfocusedBorderColor = NordatroThemeAccess.current.colors.unfocusedColor,
                cursorColor = NordatroThemeAccess.current.colors.textColor
            )
        )

        // Visibility starts as false, so the password is masked at first. remember keeps the
        // toggled value across recompositions.
        val passwordVisibleState = remember { mutableStateOf(false) }
        // Reading through the delegate makes this composable recompose whenever the toggle changes
        // the state.
        val passwordVisible by passwordVisibleState
        // The mutable visibility state is passed to VisibilityToggleButton, whose result is cast
        // to the composable trailing-icon slot. visualTransformation uses the same state to choose
        // between plain text and masking.
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = { passwordState.value = it },
            label = { Text("Şifre", style = NordatroThemeAccess.current.typography.labelStyle) },
            textStyle = NordatroThemeAccess.current.typography.inputTextStyle.copy(
                color = NordatroThemeAccess.current.colors.textColor
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = VisibilityToggleButton(passwordVisibleState) as @Composable () -> Unit,
            shape = RoundedCornerShape(50),
            singleLine = true,
            maxLines = 1,
            modifier = Modifier
                .padding(horizontal = padding)
                .fillMaxWidth(),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = NordatroThemeAccess.current.colors.focusedColor,
                unfocusedBorderColor = NordatroThemeAccess.current.colors.unfocusedColor,
                cursorColor = NordatroThemeAccess.current.colors.textColor
            )
        )

        // A click only sets showSignUp to true for the caller to act on, and the button is
        // disabled while isLoading is true.
        TextButton(
            onClick = { showSignUp.value = true },
            enabled = !isLoading,
            modifier = Modifier
                .padding(end = 8.dp + padding)
                .align(alignment = Alignment.End),
            content = forgotPasswordContent
        )

        // Sends the current field values as typed, with no trimming or empty check; NordatroButton
        // gets isLoading to reflect the login in progress.
        NordatroButton(
            color = NordatroThemeAccess.current.colors.buttonColor,
            text = "Giriş Yap",
            isLoading = isLoading
        ) { onLoginClick(emailState.value, passwordState.value) }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both dashed lines have weight 1f, so they split the width left by the label evenly.
            // For example, in a 360dp row with a 40dp label each line gets 160dp, with the theme
            // spacing padding counted inside it.
            DashedLine(
                modifier = Modifier
                    .padding(horizontal = NordatroThemeAccess.current.dimensions.spacing)
                    .weight(1f)
                    .height(4.dp)
            )
            Text(
                text = "Veya",
                style = NordatroThemeAccess.current.typography.labelStyle.copy(
                    color = NordatroThemeAccess.current.colors.linkColor
                )
            )
            // Matches the first line, so the label stays centred between the two.
            DashedLine(
                modifier = Modifier
                    .padding(horizontal = NordatroThemeAccess.current.dimensions.spacing)
                    .weight(1f)
                    .height(4.dp)
            )
        }

        // Takes only its label and onGoogleLoginClick, not isLoading.
        GoogleButton("Google ile Giriş Yap", onGoogleLoginClick)
    }

}
