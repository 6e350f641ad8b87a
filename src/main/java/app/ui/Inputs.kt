/*
 * Theme-colored outlined text fields. Both fields share nordatroInputColors, single-line input and
 * 12 dp rounded corners; they differ only in the password field's masking and lock toggle. The
 * password field keeps its visibility flag in plain remember, so the flag is lost whenever the
 * field leaves composition. Callers pass keyboardOptions and keyboardActions straight through, so
 * IME actions such as Done or Next are wired by the screen, not here.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography

/**
 * Reads the theme locals on each call, so the colors track the enclosing theme. The label uses the
 * border colors so it matches the outline, and the error colors keep the TextFieldDefaults values.
 */
@Composable
private fun nordatroInputColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = LocalNordatroColors.current.textDarker,
    cursorColor = LocalNordatroColors.current.main,
    focusedBorderColor = LocalNordatroColors.current.focusedBorder,
    unfocusedBorderColor = LocalNordatroColors.current.unfocusedBorder,
    focusedLabelColor = LocalNordatroColors.current.focusedBorder,
    unfocusedLabelColor = LocalNordatroColors.current.textGrayVariant
)

/**
 * A labelled outlined text field in the brand colors.
 */
@Composable
fun NordatroOutlinedInput(
    modifier: Modifier = Modifier,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    value: String,
    isError: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so a width the caller sets first still
    // limits the field. singleLine stops Enter from inserting a newline, leaving that key to the
    // IME action.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label, style = LocalNordatroTypography.current.smallContent) },
        textStyle = LocalNordatroTypography.current.medContent,
        isError = isError,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = nordatroInputColors()
    )
}

/**
 * The password field: masked until the lock is tapped, which shows the text until tapped again.
 */
@Composable
fun NordatroOutlinedPasswordInput(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Starts masked. Plain remember does not survive a configuration change, so a rotation masks
    // the text again.
    val visible = remember { mutableStateOf(false) }
    // The visualTransformation switches on visible, and only the displayed text changes; value and
    // onValueChange always carry the real characters.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text("\u015eifre", style = LocalNordatroTypography.current.smallContent) },
        textStyle = LocalNordatroTypography.current.medContent,
        isError = isError,
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            Row {
                // PasswordToggleAction is given the visible state itself so a tap can flip it. The
                // cast requires its instances to implement () -> Unit.
                IconButton(onClick = PasswordToggleAction(visible) as () -> Unit) {
                    // The outlined lock shows while the text is visible and the filled lock while
                    // it is masked. The content description stays the same in both states.
                    Icon(
                        imageVector = if (visible.value) Icons.Outlined.Lock else Icons.Filled.Lock,
                        contentDescription = "visibility icon"
                    )
                }
                // The caller's trailingIcon sits to the right of the lock in the same Row, so
                // passing one never removes the toggle.
                trailingIcon?.invoke()
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = nordatroInputColors()
    )
}
