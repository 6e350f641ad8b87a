/*
 * Builds the prize detail screen in Compose. prizeDetail holds the remembered flags and texts for
 * four dialogs: confirm, claim progress, coupon code and message. It splits the screen into a top
 * surface with the user header and a bottom surface with PrizeDetailContent, and it shows each
 * dialog whenever its flag is true. PrizeDetailContent draws the prize in viewModel.selectedPrize,
 * and its claim button raises the confirm flag. The confirm dialog's right button passes those
 * same states to GoldenStepCheckAction, which moves the screen on by changing them. PrizeDialog
 * and DialogText give the confirm and coupon dialogs one layout, and copyCouponCode backs the
 * coupon dialog's copy button.
 */
package prize.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.invite.ErrorContent
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.theme.grayVariant
import app.theme.textDark
import app.theme.textGray
import app.ui.DialogSurface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.LocalNordatroColors
import app.ui.GoldStepCount
import app.ui.NordatroButton
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.prize.entities.Prize

/**
 * Draws nothing inside its column while prizeState holds null. Otherwise it stacks, in order: the
 * image, the name and expiry, the gold goal, the claim button, the website button and the
 * description. The column is 90% of its parent's width and scrolls vertically, so a long
 * description stays reachable.
 */
@Composable
fun PrizeDetailContent(prizeState: MutableState<Prize?>, claimEnabled: MutableState<Boolean>, hasClaimed: MutableState<Boolean>, prefs: CommercialLocalPrefs, viewModel: PrizesViewModel) {
    Column(
        Modifier
            .fillMaxWidth(.9f)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        prizeState.value?.let { prize ->
            val prizeProductImage = prize.productImage
            val prizeProductName = prize.productName
            val prizeDateofExpiration = prize.dateofExpiration
            val prizeGoldenStepGoal = prize.goldenStepGoal
            val prizeProductDescription = prize.productDescription
            val prizeWebsite = prize.website
            // Only the image source comes from the prize; the other productImage arguments are
            // fixed here.
            productImage(prizeProductImage, 0, false, null)
            prizeInfo(prizeProductName, prizeDateofExpiration)

            // This box is 90% of the column's width, and the column is itself 90% of its parent,
            // so the goal row spans about 81% of the parent. On a 400.dp wide parent that is
            // 324.dp, aligned to its start.
            Box(
                Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(.9f), contentAlignment = Alignment.CenterStart
            ) {
                // Shows what the prize costs (goldenStepGoal), not the user's balance, labelled
                // with the stepName from prefs.
                GoldStepCount(
                    Modifier,
                    prizeGoldenStepGoal,
                    16.dp,
                    18.sp,
                    LocalNordatroColors.current.textDarker,
                    prefs.stepName
                )
            }

            // claimEnabled holds the claim in progress (the button then shows its spinner) and
            // hasClaimed the confirm dialog; the click, remembered per pair, opens that dialog.
            NordatroButton(
                text = "Ödülü Al",
                isLoading = claimEnabled.value,
                onClick = remember(claimEnabled, hasClaimed) { ShowDialogIfNotLoadingAction(claimEnabled, hasClaimed) }
            )
            // Unlike the claim click, this action is not remembered; it is built anew on each
            // recomposition with the current prize.
            goWebsiteButton(prizeWebsite, OpenPrizeWebsiteAction(viewModel, prize))

            descriptionImage(prizeProductDescription)
        }
    }

}

/**
 * The prize detail screen (PrizeDetailFragment): the header with the user's gold over the selected
 * prize, and the take-prize dialogs. "Ödülü Al" opens the confirm dialog; confirming runs
 * GoldenStepCheckAction (the gold check, then TakePrizeForUser), which ends in the coupon code
 * dialog or in the message dialog (sold out, not enough gold, expired).
 */
@Composable
fun prizeDetail(viewModel: PrizesViewModel, mainViewModel: MainSharedViewModel, onBack: () -> Unit) {
    // user stays null until the LiveData delivers a value. Until then the top surface is empty,
    // while the prize content below still renders.
    val user by mainViewModel.nordatroUserLiveData.observeAsState()
    val prefs = mainViewModel.commercialPrefs
    // The two surfaces split the height by smallTopBarFraction. With a fraction of 0.25,
    // bottomSurfaceHeight is 0.75, the top surface gets 1 − 0.75 = 0.25 of the height and the
    // bottom one 0.75.
    val bottomSurfaceHeight = 1f - LocalNordatroShapes.current.smallTopBarFraction
    // These states survive recomposition but not removal from the composition. The same instances
    // are handed to PrizeDetailContent and GoldenStepCheckAction, so a change made there shows up
    // here.
    val isRedeeming = remember { mutableStateOf(false) }
    val confirmDialogVisible = remember { mutableStateOf(false) }
    val messageDialogVisible = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val couponCode = remember { mutableStateOf("") }
    val couponDialogVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // Each dialog below depends only on its own flag, so more than one can be on screen when more
    // than one flag is true.
    if (confirmDialogVisible.value) {
        val dismiss = DismissDialogAction(confirmDialogVisible)
        // Both actions are rebuilt on every recomposition while the dialog is up, so they capture
        // the current user, and a null user is passed as is.
        val takePrize = GoldenStepCheckAction(
            user, viewModel, viewModel.selectedPrize, isRedeeming, confirmDialogVisible,
            message, messageDialogVisible, couponCode, couponDialogVisible
        )
        Dialog(onDismissRequest = { dismiss.invoke() }) {
            PrizeDialog(
                icon = boxSlot(ComposableSingletons.prizeDialogIcon),
                leftButton = rowSlot(ComposableSingletons.prizeDialogCloseButton),
                onLeftClick = { dismiss.invoke() },
                rightButton = rowSlot(ComposableSingletons.claimPrizeButton),
                onRightClick = { takePrize.invoke() }
            ) {
                // With no prize selected, the cost reads 0.
                DialogText("${viewModel.selectedPrize.value?.goldenStepGoal ?: 0} ${prefs.stepName} karşılığında bu ödülü almak istiyor musun?")
            }
        }
    }

    if (isRedeeming.value) {
        // The empty onDismissRequest keeps back presses and outside taps from closing the progress
        // dialog. It goes away only when isRedeeming is set back to false.
        Dialog(onDismissRequest = {}, content = plainSlot(ComposableSingletons.claimingProgress))
    }

    if (couponDialogVisible.value) {
        val close = CloseDialogAction(couponDialogVisible)
        Dialog(onDismissRequest = { close.invoke() }) {
            PrizeDialog(
                icon = boxSlot(ComposableSingletons.codeDialogIcon),
                leftButton = rowSlot(ComposableSingletons.codeDialogCloseButton),
                onLeftClick = { close.invoke() },
                rightButton = rowSlot(ComposableSingletons.copyCodeButton),
                onRightClick = { copyCouponCode(clipboardManager, context, couponDialogVisible, couponCode.value) }
            ) {
                DialogText("Kupon kodun")
                // Shows the code stored in couponCode, the same value that copyCouponCode receives
                // when the right button is clicked.
                DialogText(couponCode.value)
            }
        }
    }

    if (messageDialogVisible.value) {
        // This dialog closes by clearing its flag directly. message keeps its last text until it
        // is set again.
        Dialog(onDismissRequest = { messageDialogVisible.value = false }) {
            ErrorContent(message.value, 225.dp)
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalNordatroColors.current.background)
    ) {
        // The top surface's height fraction works out to smallTopBarFraction, and only its bottom
        // corners are rounded, by topBarRadius.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 1f - bottomSurfaceHeight)
                .align(Alignment.TopCenter)
                .clip(
                    RoundedCornerShape(
                        bottomEnd = LocalNordatroShapes.current.topBarRadius,
                        bottomStart = LocalNordatroShapes.current.topBarRadius
                    )
                ), color = LocalNordatroColors.current.main
        ) {
            user?.let { PrizeDetailScreen(it, prefs, onBack) }
        }
        // The two fractions add up to 1, so this surface, anchored at BottomCenter, meets the top
        // one without overlap.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(bottomSurfaceHeight)
                .align(Alignment.BottomCenter),
            color = LocalNordatroColors.current.background
        ) {
            Box(contentAlignment = Alignment.TopCenter) {
                // The parameter names differ from the states passed: isRedeeming goes in as
                // claimEnabled and confirmDialogVisible as hasClaimed.
                PrizeDetailContent(viewModel.selectedPrize, isRedeeming, confirmDialogVisible, prefs, viewModel)
            }
        }
    }
}

/** Shows or hides the confirm dialog of prizeDetail. */
fun setConfirmDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Shows or hides the coupon code dialog of prizeDetail. */
fun setInfoDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** "Kodu Kopyala": the code goes to the clipboard ("Kopyalandı"), then the dialog closes. */
private fun copyCouponCode(clipboardManager: androidx.compose.ui.platform.ClipboardManager, context: Context, dialogVisible: MutableState<Boolean>, code: String) {
    val close = CloseDialogAction(dialogVisible)
    // The close is handed over as a callback, so the dialog closes only when CopyToClipboardAction
    // calls it.
    CopyToClipboardAction(clipboardManager, context, { close.invoke(); Unit }, code).invoke()
}

/**
 * Centered title-style text in textDark at 20.sp, SemiBold. The confirm dialog uses it once, and
 * the coupon dialog twice (the label, then the code).
 */
@Composable
private fun DialogText(text: String) {
    Text(
        text = text,
        style = LocalNordatroTypography.current.title.copy(
            color = textDark,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * A dialog of prizeDetail: the round icon, the text, and a close and an action button, laid out as
 * WatchAdForRaffleTicketDialog lays out its own.
 */
@Composable
private fun PrizeDialog(
    icon: @Composable BoxScope.() -> Unit,
    leftButton: @Composable RowScope.() -> Unit,
    onLeftClick: () -> Unit,
    rightButton: @Composable RowScope.() -> Unit,
    onRightClick: () -> Unit,
    text: @Composable () -> Unit
) {
    // The fixed 260.dp height must hold the half-icon spacer, the text and the 65.dp button row;
    // the text column does not scroll.
    DialogSurface(height = 260.dp, topContent = icon) { iconSize ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // iconSize comes from DialogSurface, and half of it is kept free at the top before the
            // text, e.g. 40.dp for an 80.dp icon.
            Spacer(modifier = Modifier.height(iconSize / 2))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) { text() }
            // SpaceBetween in the outer column holds this 65.dp row at the bottom edge, with the
            // text between it and the spacer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(65.dp)
                    .background(grayVariant),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons are 120.dp by 38.dp with near-flat elevation and 1.dp padding. Only
                // their colors differ: textGray for the left (close) and the main color for the
                // right (action).
                Button(
                    onClick = onLeftClick,
                    modifier = Modifier.height(38.dp).width(120.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = textGray),
                    contentPadding = PaddingValues(1.dp),
                    content = leftButton
                )
                Button(
                    onClick = onRightClick,
                    modifier = Modifier.height(38.dp).width(120.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = LocalNordatroColors.current.main),
                    contentPadding = PaddingValues(1.dp),
                    content = rightButton
                )
            }
        }
    }
}
