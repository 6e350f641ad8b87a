/*
 * Builds the home screen: a coloured top band with the greeting, a bottom area with level
 * progress, and a tappable step ring that sits across the seam between them, with dialogs layered
 * on top. HomeContent owns a set of remembered MutableState flags and phases and passes the same
 * objects into child content. When a child sets a flag, the matching dialog appears here on the
 * next recomposition, and that dialog's dismiss clears the flag. Two effects keep the state in
 * step with the data: one picks the call-to-action from the steps walked against the level's upper
 * limit, and the other turns a level-not-completed request into a goals-done notice after the last
 * level. onWatchNowClicked holds the take-gold decision: it sets ctaState back to Default and
 * hands HomeViewModel a WatchNowCallback when a reward is claimed.
 */
package home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentActivity
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoExtendedColors
import app.theme.LocalWalkinoShapes
import app.theme.LocalWalkinoTypography
import app.ui.DialogSurface
import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.common.entities.model.UserFitData
import com.nordatro.domain.user.entities.NordatroUser

@Composable
@ExperimentalComposeUiApi
fun HomeContent(
    user: NordatroUser,
    fitData: UserFitData,
    levelIndex: Int = 0,
    level: LevelConfig,
    enabled: Boolean,
    onClickWatchNow: () -> Unit,
    onClickGiftButton: () -> Unit,
    onClickInvite: () -> Unit,
    onClickUseCode: () -> Unit,
    homeViewModel: HomeViewModel,
    mainSharedViewModel: MainSharedViewModel,
    activity: FragmentActivity,
) {
    // The result is 1 minus medTopBarFraction, and it is used as the height fraction of the bottom
    // surface; the top band takes the remainder, so with a fraction of 0.4 the band gets 40% of
    // the height and the bottom gets 60%.
    val topBarBottomRadius = LocalWalkinoShapes.current.medTopBarFraction.let { f ->
        val topSpaceFraction = 1 - f
        topSpaceFraction
    }
    val mainColor = LocalWalkinoColors.current.main
    val greyColor = LocalWalkinoColors.current.textDarker
    val whiteColor = LocalWalkinoColors.current.textOnMain
    val backGroundColor = LocalWalkinoColors.current.background

    // Each flag opens one of the dialogs at the end of the layout. Every flag except
    // goalsCompleteState is also handed to LevelProgressContent, which can raise it;
    // goalsCompleteState is set only by the effect below.
    val levelDescriptionDialogState = remember { mutableStateOf(false) }
    val adLoadingState = remember { mutableStateOf(false) }
    val levelNotCompletedState = remember { mutableStateOf(false) }
    val goalsCompleteState = remember { mutableStateOf(false) }
    val adPlaceholderState = remember { mutableStateOf(false) }

    val watchNowDialogState = remember { mutableStateOf(false) }

    // Starts at Idle, is moved to Step once fit data arrives, and is advanced with next() on every
    // tap of the ring.
    val uiState = remember { mutableStateOf<LevelPhase>(LevelPhase.Idle) }
    val showInviteDialog = remember { mutableStateOf(false) }

    //display ctaState according to levelCounter value
    val ctaState = remember { mutableStateOf<HomeContentState>(HomeContentState.Default) }

    // The effect reruns whenever fitData, level or user changes, so the call-to-action is
    // recomputed on each data refresh.
    LaunchedEffect(fitData, level, user) {
        // The gift state needs the goal reached on one of the first five levels and no ad dialog
        // open. For example, with an upper limit of 5000, 5200 steps at levelIndex 2 give
        // GiftEarnedContentState, while the same steps at levelIndex 5 fall back to Default.
        if (
            fitData.dailySteps >= level.upperLimit && levelIndex <= 4
            && !adPlaceholderState.value && !adLoadingState.value
        ) {
            ctaState.value = HomeContentState.GiftEarnedContentState
        } else {
            ctaState.value = HomeContentState.Default
        }
        // With fit data in, the card shows the next step target; a tap on the ring turns it.
        if (uiState.value == LevelPhase.Idle) {
            // Only the first run moves off Idle; later refreshes keep whatever phase the user has
            // reached by tapping.
            uiState.value = LevelPhase.Step
        }
    }

    // Past the last level the take-gold button has nothing left to give: it tells the user the
    // day's goals are done rather than that the level is not complete.
    LaunchedEffect(levelNotCompletedState.value) {
        // The effect is keyed on the flag value, so its own write back to false restarts it once
        // more, and that second run finds nothing to do.
        if (levelNotCompletedState.value && levelIndex >= 5) {
            levelNotCompletedState.value = false
            goalsCompleteState.value = true
        }
    }

    // The top surface, the bottom surface and the ring are siblings in this box. The ring is drawn
    // above both surfaces through zIndex, so it overlaps the seam instead of being clipped by
    // either surface.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(backGroundColor),
        propagateMinConstraints = false,
    ) {

        // The ring is 35% of the available height across, and its centre is placed on the seam.
        // For example, with a height of 800dp and a top fraction of 0.4, the diameter is 280dp and
        // the top offset is 320 - 140 = 180dp, while the left offset is half the width minus
        // 140dp.
        val circleDiameter = this.maxHeight * 0.35f

        //highest content
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f - topBarBottomRadius)
                .align(Alignment.TopCenter)
                .clip(
                    RoundedCornerShape(
                        bottomStart = LocalWalkinoShapes.current.topBarCornerRadius,
                        bottomEnd = LocalWalkinoShapes.current.topBarCornerRadius,
                    )
                ),
            color = mainColor,
            elevation = 0.dp
        ) {
            //greeting row
            GreetingRowContent(user, whiteColor, mainSharedViewModel)()
        }

        //center chart circle
        Box(
            modifier = Modifier
                .offset(
                    (maxWidth / 2f - circleDiameter / 2f),
                    (this.maxHeight * (1f - topBarBottomRadius)) - circleDiameter / 2,
                )
                .clip(CircleShape)
                .size(circleDiameter)
                .background(backGroundColor)
                .clickable { uiState.value = uiState.value.next() }
                .zIndex(3f),
            contentAlignment = Alignment.Center
        ) {
            //draw progress circle
            Canvas(
                modifier = Modifier
                    .zIndex(1f)
                    .padding(12.dp)
                    .fillMaxSize()
                    .zIndex(1f)
            ) {
                // StepRingDraw yields a drawing function that is applied to this canvas's
                // DrawScope, using grey for the track and the main colour for the progress against
                // the level.
                StepRingDraw(greyColor, mainColor, fitData, level).invoke(this)
            }

            //center icon and steps value
            Column(
                modifier = Modifier
                    .padding(18.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The column height is split 0.6 to the icon and 0.4 to the step count through
                // their weights.
                Image(
                    imageVector = LocalWalkinoExtendedColors.current.step,
                    contentDescription = "",
                    modifier = Modifier
                        .weight(0.6f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(topEndPercent = 25)),
                )
                Text(
                    text = fitData.dailySteps.toString(),
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 2.dp)
                        .weight(0.4f, true),
                    style = LocalWalkinoTypography.current.titleStyle.copy(
                        color = greyColor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }

        //lowest content
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(topBarBottomRadius)
                .align(Alignment.BottomCenter),
            color = backGroundColor,
            elevation = 0.dp
        ) {
            // The composable returned here is invoked at once. Because it gets the same
            // MutableState objects, any flag it sets drives the dialogs declared below in this
            // box.
            LevelProgressContent(
                circleDiameter.value,
                levelIndex,
                0,
                mainColor,
                levelDescriptionDialogState,
                homeViewModel,
                onClickGiftButton,
                uiState,
                greyColor,
                fitData,
                level,
                ctaState,
                enabled,
                user,
                adLoadingState,
                watchNowDialogState,
                adPlaceholderState,
                levelNotCompletedState,
                showInviteDialog,
            )()
        }

        if (levelDescriptionDialogState.value) {
            // The dialog is sized to 95% of the screen height, and closing it clears its flag.
            LevelDescriptionDialog(this.maxHeight * 0.95f) {
                setFlag(levelDescriptionDialogState, false)
            }
        }

        // The empty onDismissRequest means neither a back press nor a tap outside closes this
        // dialog; it leaves only when adLoadingState is cleared by the code that set it.
        if (adLoadingState.value) {
            Dialog(
                onDismissRequest = {},
            ) {
                GoldLoadingDialogContent()
            }
        }

        if (adPlaceholderState.value) {
            Dialog(
                onDismissRequest = {},
            ) {
                // The loading flag is passed in so the ad offer can switch over to the loading
                // dialog. While either of these flags is true, the effect above keeps ctaState at
                // Default.
                WatchAdDialogContent(
                    dismiss = { adPlaceholderState.value = false },
                    onClickWatchNow = onClickWatchNow,
                    homeViewModel = homeViewModel,
                    user = user,
                    adLoadingState = adLoadingState,
                )
            }
        }

        // The offer to double the gold just taken with a rewarded ad (onClickWatchNow shows it);
        // each of its buttons closes it.
        if (watchNowDialogState.value) {
            Dialog(
                onDismissRequest = {},
            ) {
                WatchNowDialogContent(
                    maxHeight = maxHeight,
                    dismiss = { watchNowDialogState.value = false },
                    onClick = onClickWatchNow)
            }
        }

        if (showInviteDialog.value) {
            // Unlike the ad dialogs, a tap outside closes this dialog, and each of its two buttons
            // also closes it after running its action.
            Dialog(onDismissRequest = { showInviteDialog.value = false }) {
                InviteNavigationPopup(
                    onClickInvite = onClickInvite,
                    onClickUseCode = onClickUseCode,
                    dismiss = { showInviteDialog.value = false },
                )
            }
        }

        if (levelNotCompletedState.value) {
            // Dismissing from outside clears the flag, which also restarts the effect keyed on it.
            Dialog(
                onDismissRequest = { setVisible(levelNotCompletedState, false) }
            ) {
                StartLevelWalkActivityContent()
            }

        }


        if (goalsCompleteState.value) {
            Dialog(
                onDismissRequest = { setVisible(goalsCompleteState, false) }
            ) {
                DailyGoalsCompletedContent()
            }

        }
    }
}

/**
 * Shows two accent buttons in a fixed 225dp white dialog surface. One runs onClickInvite and the
 * other runs onClickUseCode, and each then calls dismiss so the popup closes after the navigation
 * callback has run.
 */
@Composable
fun InviteNavigationPopup(
    onClickInvite: () -> Unit,
    onClickUseCode: () -> Unit,
    dismiss: () -> Unit,
) {
    val height = 225.dp
    DialogSurface(
        height = height,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = { InviteNavigationPopupTitle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(50.dp))
            Button(
                onClick = remember(onClickInvite, dismiss) {
                    {
                        onClickInvite()
                        dismiss()
                    }
                },
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(0.9f)
                    .height(50.dp),
                shape = CircleShape,
                contentPadding = PaddingValues(2.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = LocalWalkinoColors.current.accent),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
            ) {
                InviteFriendButtonContent()
            }
            Button(
                onClick = remember(onClickUseCode, dismiss) {
                    {
                        onClickUseCode()
                        dismiss()
                    }
                },
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(0.9f)
                    .height(50.dp),
                shape = CircleShape,
                contentPadding = PaddingValues(2.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = LocalWalkinoColors.current.accent),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
            ) {
                UseInviteCodeContent()
            }
        }
    }
}

/**
 * setFlag and setVisible do the same thing: each writes the value into the given state.
 */
private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the current phase without subscribing a caller outside composition to anything beyond this
 * read.
 */
internal fun getUiState(state: MutableState<LevelPhase>): LevelPhase = state.value

private fun setVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getCtaState(state: MutableState<HomeContentState>): HomeContentState = state.value

/**
 * A tap only counts as a claim when ctaState is GiftEarnedContentState and no request is pending.
 * If the ad is ready, the request is marked, ctaState is reset to Default and the gold is taken
 * through the view model; if the ad is not ready, only the not-ready flag is raised. Without a
 * gift, the level-not-completed flag is raised when ctaState is Default, and any other state does
 * nothing.
 */
internal fun onWatchNowClicked(
    isAdReady: Boolean,
    homeViewModel: HomeViewModel,
    user: NordatroUser,
    ctaState: MutableState<HomeContentState>,
    watchRequested: MutableState<Boolean>,
    showAdNotReady: MutableState<Boolean>,
    watchDialogState: MutableState<Boolean>,
    showLevelNotCompleted: MutableState<Boolean>,
) {
    val isGiftReady = ctaState.value is HomeContentState.GiftEarnedContentState
    if (isGiftReady && !watchRequested.value) {
        if (isAdReady) {
            // The pending flag is set before the view-model call, so a second tap made while the
            // call runs does not take the reward twice. The callback gets this same flag and the
            // watch dialog flag to settle the result.
            watchRequested.value = true
            ctaState.value = HomeContentState.Default
            showAdNotReady.value = false
            homeViewModel.takeGoldStepWithSteps(
                user.docId,
                user.commercialUser,
                WatchNowCallback(
                    homeViewModel = homeViewModel,
                    user = user,
                    watchRequested = watchRequested,
                    watchDialogState = watchDialogState,
                )
            )
        } else {
            showAdNotReady.value = true
        }
    } else {
        if (ctaState.value is HomeContentState.Default) {
            showLevelNotCompleted.value = true
        }
    }
}

/**
 * Converts metres to kilometres with two decimals, using the default locale: 1234f gives "1.23",
 * or "1,23" where the locale uses a comma as the decimal separator.
 */
internal fun formatKilometers(meters: Float): String =
    "%.2f".format(meters / 1000f)
