/*
 * Renders a home-card body whose middle section depends on the LevelPhase read from sessionState:
 * distance for Done, calories for Calorie, or a step-goal block with a level button for Step. Any
 * other phase leaves the middle empty, and the action bar is drawn in every case. All inputs are
 * constructor properties, and the screen is drawn by calling the instance, so the call must happen
 * inside composition. The level button toggles the shared expanded holder. The bar's handlers get
 * the same MutableState holders this class receives, so their writes show up here on the next
 * recomposition.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.LocalNordatroExtendedColors
import app.theme.LocalNordatroTypography

import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.common.entities.model.UserFitData
import com.nordatro.domain.user.entities.NordatroUser


/**
 * Home card body: shows the walked distance, the burned calories or the step goal with the
 * level button, followed by the action button bar.
 */
class LevelProgressContent(
    val bannerHeight: Float,
    val levelIndex: Int,
    val stateBits: Int,
    val borderColor: Color,
    val expanded: MutableState<Boolean>,
    val viewModel: HomeViewModel,
    val onClose: () -> Unit,
    val sessionState: MutableState<LevelPhase>,
    val contentColor: Color,
    val fitData: UserFitData,
    val levelConfig: LevelConfig,
    val contentState: MutableState<HomeContentState>,
    val prizeClaimInProgress: Boolean,
    val user: NordatroUser,
    val showHintSheet: MutableState<Boolean>,
    val prizeSheetVisible: MutableState<Boolean>,
    val notificationsGranted: MutableState<Boolean>,
    val sessionHintDismissed: MutableState<Boolean>,
    val prizeSelectionConfirmed: MutableState<Boolean>
) {
    /**
     * The operator form lets a caller write content() from a composable scope. Each recomposition
     * rebuilds the whole tree from the current property values and state holders.
     */
    @Composable
    operator fun invoke() {
        // The phase is read once per composition and compared by equality in the if/else-if chain
        // below. No branch matches a phase other than Done, Calorie or Step, so nothing renders
        // between the top padding and the action bar.
        val phase = getUiState(this.sessionState)
        // The top padding is 12dp plus half of bannerHeight, with that float taken as dp. For
        // example, bannerHeight 80f gives 12 + 40 = 52dp.
        val verticalOffset = 12.dp + (this.bannerHeight / 2f).dp

        // SpaceBetween places the first child at the top and the action bar at the bottom. In the
        // Step phase the extra children (texts, step view, level button) share the free space
        // between them.
        Column(
            modifier = Modifier
                .padding(top = verticalOffset)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Done shows the walked distance, with an icon and value row over a fixed label.
            if (phase == LevelPhase.Done) {
                Column(
                    modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon and value sit side by side, top-aligned, and the label goes below
                    // them in the enclosing column.
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Image(
                            imageVector = LocalNordatroExtendedColors.current.distance,
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp).size(36.dp)
                        )
                        // The distance passes through formatKilometers, and " KM" is appended to
                        // the result.
                        Text(
                            text = "${formatKilometers(fitData.distance)} KM",
                            style = LocalNordatroTypography.current.largeContent.copy(
                                color = contentColor,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                    // The label uses the same 22sp semibold style as the value, so the two lines
                    // read as one block.
                    Text(
                        text = "YÜRÜNEN YOL",
                        style = LocalNordatroTypography.current.largeContent.copy(
                            color = contentColor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            } else if (phase == LevelPhase.Calorie) {
                // Calorie uses the same layout as Done. Only the icon, the value and the label
                // differ.
                Column(
                    modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Image(
                            imageVector = LocalNordatroExtendedColors.current.calorie,
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp).size(36.dp)
                        )
                        // The calorie value is formatted through formatKilometers as well, so it
                        // gets the same number formatting as the distance before " CAL" is
                        // appended.
                        Text(
                            text = "${formatKilometers(fitData.calorie)} CAL",
                            style = LocalNordatroTypography.current.largeContent.copy(
                                color = contentColor,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                    // This fixed label mirrors the Done branch's label line.
                    Text(
                        text = "YAKILAN KALORİ",
                        style = LocalNordatroTypography.current.largeContent.copy(
                            color = contentColor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            } else if (phase == LevelPhase.Step) {
                // Unlike the other two branches, this column has no extra top padding.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // These three stacked texts read as one sentence. From levelIndex 5 upward
                    // they form a completion message. Below 5, they announce the next goal taken
                    // from levelConfig.upperLimit.
                    Text(
                        text = if (levelIndex >= 5) "Günlük Adım" else "Sıradaki Hedefin",
                        color = contentColor,
                        style = LocalNordatroTypography.current.bigContent
                    )
                    // upperLimit is shown through plain toString, with no grouping or unit
                    // formatting.
                    Text(
                        text = if (levelIndex >= 5) "Hedefini" else levelConfig.upperLimit.toString(),
                        color = contentColor,
                        style = LocalNordatroTypography.current.bigContent.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Text(
                        text = if (levelIndex >= 5) "Tamamladın" else "Adım",
                        color = contentColor,
                        style = LocalNordatroTypography.current.bigContent
                    )
                }
                // The step view receives only the level index and none of the fit data.
                LevelStepView(levelIndex)

                // When the CTA state is gift-earned, a plain bordered pill replaces the clickable
                // level button. It reports levelIndex + 1 as completed, so levelIndex 2 shows "3.
                // SEVİYE TAMAMLANDI".
                if (getCtaState(contentState) is HomeContentState.GiftEarnedContentState) {
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(0.9f)
                            .height(50.dp)
                            .clip(CircleShape)
                            .border(1.dp, borderColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The one-based level number here matches the "Seviye" text that the
                        // button shows for the same index.
                        Text(
                            text = "${levelIndex + 1}. SEVİYE TAMAMLANDI",
                            color = contentColor,
                            style = LocalNordatroTypography.current.largeContent.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                } else {
                    // The whole pill is clickable in both inner branches. remember(expanded) keeps
                    // the same ToggleDetailsAction instance across recompositions for as long as
                    // the same expanded holder is passed. A new holder creates a new action.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .height(50.dp)
                            .clip(CircleShape)
                            .border(1.dp, borderColor, CircleShape)
                            .clickable(onClick = remember(expanded) { ToggleDetailsAction(expanded) }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Together with the >= 5 checks above, this splits levels into 0 to 4,
                        // which show level number, home message and arrow, and 5 or more, which
                        // show a fixed completion text. For example, levelIndex 4 still shows
                        // "Seviye 5".
                        if (levelIndex <= 4) {
                            Column(
                                modifier = Modifier.padding(start = 12.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Both texts add their own 12dp start padding inside a column
                                // already padded by 12dp. The text therefore starts 24dp from the
                                // pill's edge.
                                Text(
                                    text = "Seviye ${levelIndex + 1}",
                                    modifier = Modifier.padding(start = 12.dp),
                                    color = contentColor,
                                    style = LocalNordatroTypography.current.smallContent.copy(fontWeight = FontWeight.Bold)
                                )
                                // homeMessage comes straight from levelConfig, so its length
                                // directly affects how this 50dp-high pill lays out.
                                Text(
                                    text = levelConfig.homeMessage,
                                    modifier = Modifier.padding(start = 12.dp),
                                    color = contentColor,
                                    style = LocalNordatroTypography.current.smallContent
                                )
                            }
                            // SpaceBetween pushes the arrow to the pill's end. It is tinted with
                            // borderColor so it matches the outline instead of the text color.
                            Icon(
                                imageVector = Icons.Default.ArrowForwardIos,
                                contentDescription = "",
                                modifier = Modifier.padding(end = 12.dp).size(16.dp),
                                tint = borderColor
                            )
                        } else {
                            // This text is fixed and does not use levelIndex, so every index of 5
                            // or more shows the same "5." wording. Full width plus center
                            // alignment keep it centered within the pill.
                            Text(
                                text = "5. SEVİYE TAMAMLANDI",
                                modifier = Modifier.fillMaxWidth(),
                                color = contentColor,
                                textAlign = TextAlign.Center,
                                style = LocalNordatroTypography.current.largeContent.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }

            // The bar is built from the current CTA state and first-invest flag on each recomposition.
            // Click handling is passed to LevelDialogContent and prize content to PrizesViewModel,
            // and both work on the same MutableState holders so their changes reach this screen.
            HomeActionButtonBar(
                contentState = getCtaState(contentState),
                isEnabled = viewModel.isFirstInvest(),
                onGiftButtonClick = onClose,
                onTakeGoldButtonClick = LevelDialogContent(
                    contentState = contentState,
                    prizeClaimInProgress = prizeClaimInProgress,
                    viewModel = viewModel,
                    user = user,
                    showHintSheet = showHintSheet,
                    prizeSheetVisible = prizeSheetVisible,
                    notificationsGranted = notificationsGranted,
                    sessionHintDismissed = sessionHintDismissed
                ),
                onInviteButtonClick = PrizesViewModel(
                    viewModel = viewModel,
                    prizeSelectionConfirmed = prizeSelectionConfirmed
                )
            )
        }
    }
}
