/*
 * Composables for the home screen's gold dialogs: the double-gold offers built on
 * TakeGoldSuccessContent, and thin wrappers that hand the other dialog pieces to
 * RewardDialogComposables. In the offers, dismiss always runs before the follow-up action, so the
 * offer closes first.
 */
package home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.nordatro.domain.user.entities.NordatroUser

/**
 * The offer made once the level's gold is taken: double it by watching a rewarded ad (onClick) or
 * leave it for later. Either button closes the dialog.
 */
@Composable
fun WatchNowDialogContent(maxHeight: Dp, dismiss: () -> Unit, onClick: () -> Unit) {
    // The height is 225 dp capped at 40% of maxHeight: with maxHeight 500 dp the card is 200 dp,
    // and with 800 dp it stays 225 dp.
    TakeGoldSuccessContent(
        height = minOf(225.dp, maxHeight * 0.4f),
        onWatchAd = {
            dismiss()
            onClick()
        },
        onDismiss = dismiss,
    )
}

/**
 * The same offer when no ad was ready at the tap: either button takes the level's gold with steps
 * (the loading dialog shows meanwhile); "ŞİMDİ İZLE" then shows the ad through onClickWatchNow,
 * which shows it only if it has loaded by then.
 */
@Composable
fun WatchAdDialogContent(
    dismiss: () -> Unit,
    onClickWatchNow: () -> Unit,
    homeViewModel: HomeViewModel,
    user: NordatroUser,
    adLoadingState: MutableState<Boolean>,
) {
    // No height is passed, so TakeGoldSuccessContent's default applies. Both buttons take the
    // gold, but only the watch button then tries the ad, and only if the take succeeded.
    TakeGoldSuccessContent(
        onWatchAd = {
            dismiss()
            takeGoldWithSteps(homeViewModel, user, adLoadingState) { taken -> if (taken) onClickWatchNow() }
        },
        onDismiss = {
            dismiss()
            takeGoldWithSteps(homeViewModel, user, adLoadingState) {}
        },
    )
}

private fun takeGoldWithSteps(
    homeViewModel: HomeViewModel,
    user: NordatroUser,
    adLoadingState: MutableState<Boolean>,
    then: (Boolean) -> Unit,
) {
    // Raised before the request, so the loading dialog covers the whole wait.
    adLoadingState.value = true
    homeViewModel.takeGoldStepWithSteps(user.docId, user.commercialUser) { taken ->
        adLoadingState.value = false
        // Runs after the flag drops, with the result of the take.
        then(taken)
    }
}

@Composable
fun GoldLoadingDialogContent(): Unit = RewardDialogComposables.goldLoadingText()

@Composable
fun DailyGoalsCompletedContent(): Unit = RewardDialogComposables.dailyGoalsDoneText()

@Composable
fun StartLevelWalkActivityContent(): Unit = RewardDialogComposables.incompleteLevelText()

@Composable
fun BoxScope.InviteNavigationPopupTitle(): Unit = RewardDialogComposables.inviteFriendIcon(this)

@Composable
fun RowScope.InviteFriendButtonContent(): Unit = RewardDialogComposables.inviteFriendButton(this)

@Composable
fun RowScope.UseInviteCodeContent(): Unit = RewardDialogComposables.useInviteCodeButton(this)
