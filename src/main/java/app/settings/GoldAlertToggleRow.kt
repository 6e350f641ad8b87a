package app.settings

import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * A composable function that displays a row of text with a toggle switch for a gold alert.
 *
 * @param checkedState The state of the toggle switch for the gold alert.
 * @param onToggle The [SettingsViewModel] instance used to handle the toggle switch state.
 */
@Composable
fun GoldAlertToggleRow(checkedState: State<Boolean>, onToggle: SettingsViewModel) {
    // The three theme locals are read here at composition time, so this row restyles whenever an
    // ancestor provides different colors, shapes or typography.
    val colors = LocalAppColors.current
    val shapes = LocalAppShapes.current
    // Typography styles are copied with overridden color and size below, so changes to bigContent
    // or medContent still carry through everything except those overridden fields.
    val typography = LocalAppTypography.current

    // Column containing alert title, switch, and description
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row containing alert title and switch
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Alert title
            Text(
                text = "Altın Adım Alınabilir",
                modifier = Modifier.padding(start = shapes.medPadding),
                style = typography.bigContent.copy(color = colors.textDarker, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            )

            // Switch to toggle alert on/off
            Switch(
                checked = checkedState.value,
                onCheckedChange = SwitchToggleHandler(onToggle),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.main, // Color when switch is on
                )
            )
        }
        // Alert description
        Text(
            text = "Adımların altın adıım almaya yettiği zaman bildirim alacaksın.",
            modifier = Modifier.padding(top = shapes.medPadding, start = shapes.medPadding),
            style = typography.medContent.copy(color = colors.textDarker, fontSize = 12.sp),
            textAlign = TextAlign.Justify
        )
    }
}

/**
 * The row for the collected switch value: its changes go to the view model's take-gold toggle.
 */
@Composable
fun GoldAlertToggleRow(goldNotificationEnabled: Boolean, settingsViewModel: SettingsViewModel) {
    GoldAlertToggleRow(checkedState = rememberUpdatedState(goldNotificationEnabled), onToggle = settingsViewModel)
}
