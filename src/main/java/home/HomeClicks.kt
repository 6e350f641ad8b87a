/*
 * Holds home-screen click handlers as function objects that capture the Compose MutableStates they
 * write. A click changes only those states, and the screen recomposes from them. None of them
 * keeps state of its own, so calling one twice repeats its write, except the toggle, which flips
 * back.
 */
package home

import androidx.compose.runtime.MutableState
import com.nordatro.domain.user.entities.NordatroUser

/**
 * The level pill's click: opens or closes the level description dialog.
 */
class ToggleDetailsAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Two taps return the dialog to where it started.
        expanded.value = !expanded.value
    }
}

/**
 * The "Altın Adımını Topla" button's click, with the home screen's states: takes the level's gold
 * when it is earned (see onWatchNowClicked).
 */
class LevelDialogContent(
    private val contentState: MutableState<HomeContentState>,
    private val prizeClaimInProgress: Boolean,
    private val viewModel: HomeViewModel,
    private val user: NordatroUser,
    private val showHintSheet: MutableState<Boolean>,
    private val prizeSheetVisible: MutableState<Boolean>,
    private val notificationsGranted: MutableState<Boolean>,
    private val sessionHintDismissed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only forwards the tap; the claim rules live in onWatchNowClicked, which gets these
        // states under its own parameter names.
        onWatchNowClicked(
            isAdReady = prizeClaimInProgress,
            homeViewModel = viewModel,
            user = user,
            ctaState = contentState,
            watchRequested = showHintSheet,
            showAdNotReady = notificationsGranted,
            watchDialogState = prizeSheetVisible,
            showLevelNotCompleted = sessionHintDismissed,
        )
    }
}

/**
 * The invite button's click: opens the popup that leads to the invite and invite-code screens.
 */
class PrizesViewModel(
    private val viewModel: HomeViewModel,
    private val prizeSelectionConfirmed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only ever sets true, so repeated taps leave the flag true.
        prizeSelectionConfirmed.value = true
    }
}

/**
 * The result of taking the level's gold with steps: the loading dialog closes, and on success the
 * offer to double the gold with a rewarded ad opens.
 */
class WatchNowCallback(
    private val homeViewModel: HomeViewModel,
    private val user: NordatroUser,
    private val watchRequested: MutableState<Boolean>,
    private val watchDialogState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The loading flag is cleared on both outcomes, so a failed take does not leave the
        // loading dialog up.
        watchRequested.value = false
        // A false result keeps the offer closed after a failure.
        watchDialogState.value = success
    }
}
