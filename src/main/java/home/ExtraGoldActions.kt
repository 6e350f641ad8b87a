package home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.nordatro.domain.common.entities.model.ExtraGoldConfig

/** Closes the watch-ad dialog. */
class GoldDismissRequest(private val viewModel: ExtraGoldViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.value = false
    }
}

/** Closes the dialog that shows the gold just earned. */
class ReadyDismissRequest(private val viewModel: ExtraGoldViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isReady.value = false
    }
}

/** Closes the subscription dialog. */
class GrantingDismissRequest(private val viewModel: ExtraGoldViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isGranting.value = false
    }
}

/** Closes the error dialog. */
class ErrorDismissRequest(private val viewModel: ExtraGoldViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setDialogVisible(false)
    }
}

/**
 * The watch-ad card: while ads may be watched it opens the dialog with the watches left; while
 * waiting for the repeat window the card's text shows the state and a tap does nothing.
 */
class WatchAdClick(
    private val viewModel: ExtraGoldViewModel,
    private val uiState: State<GoldClaimStates>,
) : () -> Unit {
    override fun invoke() {
        if (uiState.value == GoldClaimStates.ClaimReady) {
            viewModel.isLoading.value = true
        }
    }
}

/** The invite card: opens the invite screen. */
class InviteClick(
    private val viewModel: ExtraGoldViewModel,
    private val onClickInvite: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickInvite()
}

/** The Instagram card: opens Instagram in its app or the browser. */
class InstagramClick(
    private val viewModel: ExtraGoldViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device opens the link.
        }
    }
}

/** The subscription card: opens the dialog saying subscriptions are not active yet. */
class SubscribeClick(private val viewModel: ExtraGoldViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isGranting.value = true
    }
}

/**
 * The watch-ad dialog with the watches left; "Şimdi İzle" closes it and shows the rewarded ad.
 */
@Composable
internal fun EarnedGoldDialogContent(
    level: State<Int>,
    subText: String,
    onShowAd: () -> Unit,
    cfgState: State<ExtraGoldConfig?>,
    vm: ExtraGoldViewModel,
) {
    val config = cfgState.value ?: return
    WatchAdDialog(
        adLevel = level.value,
        subText = subText,
        config = config,
        dismiss = GoldDismissRequest(vm),
        onClickWatchNow = {
            vm.isLoading.value = false
            onShowAd()
        },
    )
}

/** The gold the last watched ad earned. */
@Composable
internal fun ReadyDialogContent(vm: ExtraGoldViewModel) {
    EarnedGoldStep(vm.earnedGold.value, ReadyDismissRequest(vm))
}

@Composable
internal fun GrantingDialogContent(vm: ExtraGoldViewModel) {
    SubscribeDialog(GrantingDismissRequest(vm))
}

@Composable
internal fun errorContent(): Unit = ResultDialogComposables.errorContent()

@Composable
internal fun BoxScope.doneIconBox(): Unit = ResultDialogComposables.watchDialogIcon(this)

@Composable
internal fun BoxScope.doneIconBox2(): Unit = ResultDialogComposables.okDialogIcon(this)

@Composable
internal fun BoxScope.doneIconBox3(): Unit = ResultDialogComposables.confirmDialogIcon(this)

@Composable
internal fun RowScope.closeButton(): Unit = ResultDialogComposables.resultCloseButton(this)

@Composable
internal fun RowScope.watchNowButton(): Unit = ResultDialogComposables.watchNowButton(this)

@Composable
internal fun RowScope.okButton(): Unit = ResultDialogComposables.okButton(this)

@Composable
internal fun RowScope.okButton2(): Unit = ResultDialogComposables.confirmButton(this)
