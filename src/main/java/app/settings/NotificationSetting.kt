/*
 * Renders a settings screen with two cards of notification toggles inside the app's surface and
 * top bar, and the top bar's back action calls onClickBack. Both switch states are collected from
 * flows on SettingsViewModel, so the UI recomposes whenever those flows emit. The first card's
 * switch passes each change, together with the current Android context, to
 * toggleStepNotificationEnable. The second card hands its collected value and the view model to
 * GoldAlertToggleRow. Spacing, widths and colours come from the app's composition locals for
 * shapes, typography and colours.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.NordatroSurface
import app.ui.NordatroTopContent

@Composable
@JvmName("NotificationSettingScreen")
fun NotificationSettingContent(
    settingsViewModel: SettingsViewModel,
    onClickBack: () -> Unit,
) {
    // Both flows are collected inside the content lambda, and collectAsState starts at false, so
    // each switch shows as off until its flow emits a first value.
    NordatroSurface(
        topBar = { NordatroTopContent("Bildirim Ayarları", "", onClickBack = onClickBack) },
        content = {
            val localContext = LocalContext.current
            val notificationEnabled by settingsViewModel.onboardingFlow.collectAsState(false)
            val goldNotificationEnabled by settingsViewModel.notificationsEnabledFlow.collectAsState(false)

            Column(
                modifier = Modifier
                    .padding(
                        start = LocalAppShapes.current.bigPadding,
                        top = LocalAppShapes.current.extraBigPadding,
                        end = LocalAppShapes.current.bigPadding,
                    )
                    .fillMaxSize(LocalAppShapes.current.horizontalContentFraction),
                verticalArrangement = Arrangement.spacedBy(LocalAppShapes.current.medPadding, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The card adds its own padding of 20 dp horizontally and 24 dp vertically on top
                // of the column's spacedBy gap, and zero elevation draws it without a shadow.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    elevation = 0.dp,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The row takes only horizontalContentFraction of the card's width, and
                        // SpaceBetween pushes the label to the start and the switch to the end.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(
                                    LocalAppShapes.current.horizontalContentFraction
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = "Canlı Adım Sayısı",
                                Modifier.padding(
                                    start = LocalAppShapes.current.medPadding,
                                ),
                                style = LocalAppTypography.current.bigContent.copy(
                                    color = LocalAppColors.current.textDarker,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold
                                ),
                            )
                            // The switch is controlled: checked comes only from the value
                            // collected from onboardingFlow, so a tap moves it only once the view
                            // model makes that flow emit the new value.
                            Switch(
                                checked = notificationEnabled,
                                onCheckedChange = { checked ->
                                    settingsViewModel.toggleStepNotificationEnable(localContext, checked)
                                },
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = LocalAppColors.current.main,
                                )
                            )
                        }
                        // A justified paragraph under the row says that turning the option off
                        // hides the step count in the notification panel, while steps keep being
                        // counted even with the app closed.
                        Text(
                            text = "Bu seçeneği kapalı hale getirerek bildirim panelinde görünen adım sayısını görünmez hale getirebilirsin. Uygulama kapalı olsa bile attığın adımlar sayılmaya devam edecek.",
                            modifier = Modifier
                                .padding(
                                    start = LocalAppShapes.current.medPadding,
                                    top = LocalAppShapes.current.medPadding,
                                ),
                            style = LocalAppTypography.current.medContent.copy(
                                color = LocalAppColors.current.textDarker,
                                fontSize = 12.sp,
                            ),
                            textAlign = TextAlign.Justify
                        )
                    }
                }

                Card(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    elevation = 0.dp,
                ) {
                    // GoldAlertToggleRow receives the value already collected from
                    // notificationsEnabledFlow, together with the view model.
                    GoldAlertToggleRow(
                        goldNotificationEnabled = goldNotificationEnabled,
                        settingsViewModel = settingsViewModel,
                    )
                }


            }
        }
    )
}
