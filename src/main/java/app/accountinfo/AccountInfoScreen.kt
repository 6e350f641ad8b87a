/*
 * Draws the extra account info form, reading every field from AccountInfoViewModel's Compose
 * states so that changes made in the view model redraw it. The form is a column of height and
 * weight inputs, a birth date box, a gender box and a submit button. The button is enabled only
 * while isFormValid is true. Results arrive through updateResult: SuccessState calls onSuccess,
 * and ErrorState marks both number inputs.
 */
package app.accountinfo

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.fragment.app.FragmentManager
import app.theme.NordatroTheme
import app.ui.NordatroButton
import app.ui.NordatroOutlinedInput
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import com.nordatro.domain.user.entities.NordatroUser

/**
 * user goes only to the submit action, fragManager only to the birth date box's click action, and
 * onBack only to the top bar.
 */
@Composable
fun AccountInfoContent(
    user: NordatroUser,
    accountInfoViewModel: AccountInfoViewModel,
    fragManager: FragmentManager,
    onBack: () -> Unit = {},
    onSuccess: () -> Unit,
) {
    NordatroSurface(
        topBar = {
            NordatroTopContent(
                "Son Birkaç Adım",
                "Bilgilerini gir, gelişimini takip et.",
                onBack
            )
        }
    ) {
        // Reading it by delegation makes this scope recompose when the flag changes. Each submit
        // result sets it to false, and snapshotFlow emits only when its result changes, so it
        // turns true again only after the watched condition itself flips.
        val isFormValid by accountInfoViewModel.isFormValid

        val popupVisible by accountInfoViewModel.popupVisible

        // This is null until the first result is posted, so a fresh screen shows no error and does
        // not call onSuccess.
        val updateState = accountInfoViewModel.updateResult.observeAsState()
        val resultState = updateState.value

        // Runs once each time a new state is posted, so onSuccess fires once per SuccessState.
        LaunchedEffect(resultState) {
        if (resultState is AccountInfoState.SuccessState)
            onSuccess()
        }

        val name = accountInfoViewModel.name.value
        val weight = accountInfoViewModel.weight.value
        val gender = accountInfoViewModel.gender.value
        val height = accountInfoViewModel.height.value


        // The popup is shown while popupVisible is true; setPopupVisible and setGenderSelectOpen
        // both set that flag.
        if(popupVisible){
            val alignment = Alignment.Center

            Popup(
                alignment = alignment,
                onDismissRequest = CloseGenderSelectFunction(accountInfoViewModel) as () -> Unit
            ) {
                (GenderSelectContent(accountInfoViewModel.genderOptions,accountInfoViewModel) as @Composable () -> Unit)()
            }
        }

        Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(NordatroTheme.dimensions.contentWidthFraction),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The number keyboard only changes the keys offered, so onValueChange still gets raw
            // text. Any ErrorState marks both this input and the weight input, because the state
            // does not say which value failed.
            NordatroOutlinedInput(
                label = "Boy",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions {},
                value = height,
                isError = resultState is AccountInfoState.ErrorState,
                onValueChange = HeightChangeFunction(accountInfoViewModel) as (String) -> Unit
            )

            NordatroOutlinedInput(
                label = "Kilo",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions {},
                value = weight,
                isError = resultState is AccountInfoState.ErrorState,
                onValueChange = WeightChangeFunction(accountInfoViewModel) as (String) -> Unit
            )

            // A clickable bordered box is used here rather than a text field, so the birth date
            // can be set only through the action built from fragManager and the view model.
            Box(
                modifier = Modifier
                    .fillMaxWidth(NordatroTheme.dimensions.contentWidthFraction)
                    .height(NordatroTheme.dimensions.fieldHeight)
                    .border(
                        1.dp,
                        NordatroTheme.palette.fieldBorderColor,
                        CircleShape
                    )
                    .clickable(onClick = ShowDatePickerAction(fragManager,accountInfoViewModel) as () -> Unit),
                contentAlignment = Alignment.CenterStart
            ) {
                // The text is empty until a date is picked, so the box starts blank. A non-empty
                // value is one of the three conditions for isFormValid.
                Text(
                    text = accountInfoViewModel.birthDateText.value,
                    modifier = Modifier.padding(start = NordatroTheme.dimensions.fieldTextPadding),
                    color = NordatroTheme.palette.fieldTextColor,
                    style = NordatroTheme.textStyles.fieldTextStyle
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth(NordatroTheme.dimensions.contentWidthFraction)
                    .height(NordatroTheme.dimensions.fieldHeight)
                    .border(
                        1.dp,
                        NordatroTheme.palette.fieldBorderColor,
                        CircleShape
                    )
                    .clickable(onClick = SetSubmittingAction(accountInfoViewModel) as () -> Unit),
                contentAlignment = Alignment.CenterStart
            ) {
                // gender starts as Diğer, so this reads "Cinsiyet: Diğer" before any choice.
                // selectedGender is the same state object, so a change made through either name
                // shows here.
                Text(
                    text = "Cinsiyet: $gender",
                    modifier = Modifier.padding(start = 4.dp),
                    color = NordatroTheme.palette.fieldTextColor,
                    style = NordatroTheme.textStyles.fieldTextStyle
                )
            }

            // The button is disabled while isFormValid is false. The action gets both the view
            // model and the user.
            NordatroButton(
                color = NordatroTheme.palette.buttonColor,
                text = "Devam Et",
                enabled = isFormValid,
                onClick = SubmitAccountInfoAction(accountInfoViewModel,user) as () -> Unit
            )
        }
    }
}
