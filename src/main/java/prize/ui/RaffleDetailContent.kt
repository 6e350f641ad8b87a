package prize.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import app.invite.ErrorContent
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.theme.grayVariant
import app.theme.textDark
import app.theme.textGray
import app.ui.DialogSurface
import com.nordatro.domain.user.entities.NordatroUser
import java.text.SimpleDateFormat

@Composable
fun RaffleDetailContent(
    activity: FragmentActivity,
    prizesViewModel: PrizesViewModel,
    user: NordatroUser,
    goldStepName: String,
    onClickBack: () -> Unit,
    onClickWatchNow: () -> Unit,
    afterSuccess: () -> Unit
) {
    // The top bar gets fraction f and the bottom surface the rest. With f = 0.3 the bottom surface
    // is 0.7 of the height, and the top surface below gets 1 - 0.7 = 0.3, so the two always add up
    // to the full height.
    val bottomSurfaceHeight = 1f - LocalNordatroShapes.current.smallTopBarFraction
    val selectedRaffle = prizesViewModel.selectedRaffle
    val isTakingPrize = prizesViewModel.isTakingPrize.value
    // This flag is remembered across recompositions and handed to the inner content, which can set
    // it to show the success dialog.
    var showTakePrizeSuccessDialog = remember { mutableStateOf(false) }
    var shouldShowErrorDialog = prizesViewModel.hasError.value
    val shouldShowErrorDetailsDialog = prizesViewModel.isRefreshing

    val isLoading = prizesViewModel.isLoading

    // These holders are remembered here and passed down, so their values survive recomposition of
    // the inner content.
    val showProgressIndicator = remember { mutableStateOf(true) }
    val fontHeight = remember { mutableStateOf(0f) }
    val scope = rememberCoroutineScope()
    // The formatter is remembered, so one instance is reused instead of a new one being built on
    // every recomposition.
    val simpleDateFormat =
        remember { SimpleDateFormat("dd/MM/yyyy HH:mm") }

    val searchText = prizesViewModel.searchQuery.value

    // Keeps the raffle data of the user updated while this screen is shown.
    DisposableEffect(true) {
        val registration = prizesViewModel.subscribeToRaffleDataProducer(user.uid)

        // Cancelling here stops raffle updates once the screen leaves composition, so no
        // registration outlives the screen.
        onDispose {
            registration.cancel()
        }
    }
    val context = LocalContext.current

    if (showTakePrizeSuccessDialog.value) {
        // The lambda is remembered per state holder and afterSuccess, so it is recreated only when
        // one of them changes.
        Dialog(
            onDismissRequest = remember(showTakePrizeSuccessDialog, afterSuccess) {
                {
                    // The dialog is hidden before afterSuccess runs, so the flag is already
                    // cleared by the time the follow-up action starts.
                    showTakePrizeSuccessDialog.value = false
                    afterSuccess()
                }
            }
        ) {
            CreatePrizeSuccessDialog(
                showSuccessIcon = true,
                successTitle = "Çekiliş biletin başarıyla alındı. Güncel çekiliş bilgileri için \"Çekilişlerim\" bölümünü kontrol edebilirsin.",
                successDescription = "",
                maxLines = Int.MAX_VALUE,
                isError = false,
                title = true,
                leftButtonContent = {},
                onLeftButtonClick = {},
                middleButtonContent = {},
                onMiddleButtonClick = {},
                rightButtonContent = {},
                onRightButtonClick = {},
            )
        }
    }

    if (isLoading.value) {
        // Dismissing the wait dialog clears isLoading directly, which also hides it on the next
        // recomposition.
        Dialog(onDismissRequest = {
            isLoading.value = false
        }) {
            CreatePrizeSuccessDialog(
                successMessage = "Bekleyin...",
                showSuccessIcon = true,
                successTitle = "",
                successDescription = "",
                maxLines = Int.MAX_VALUE,
                isError = null,
                title = true,
                leftButtonContent = {},
                onLeftButtonClick = {},
                middleButtonContent = {},
                onMiddleButtonClick = {},
                rightButtonContent = {},
                onRightButtonClick = {}
            )
        }
    }

    if (shouldShowErrorDialog) {
        Dialog(onDismissRequest = { shouldShowErrorDialog = false }) {
            ErrorContent(contentDescription = searchText, bottomSheetSize = 225.dp)
        }
    }

    // Back presses and outside taps do nothing here. The dialog closes only through one of its two
    // buttons, and both call hideLoadingDialog.
    if (shouldShowErrorDetailsDialog.value) {
        Dialog(onDismissRequest = {}) {
            WatchAdForRaffleTicketDialog(
                dismiss = { prizesViewModel.hideLoadingDialog() },
                onClickWatchNow = {
                    prizesViewModel.hideLoadingDialog()
                    onClickWatchNow()
                }
            )
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalNordatroColors.current.background)
    ) {
        // The top surface rounds only its bottom corners, where it meets the bottom surface.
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
            PrizeDetailHeader(user = user, subtitle = goldStepName, onBack = onClickBack)
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(bottomSurfaceHeight)
                .align(Alignment.BottomCenter),
            color = LocalNordatroColors.current.background
        ) {


            // This calls a different RaffleDetailContent overload, picked by its parameter list,
            // which draws the raffle body inside the bottom surface.
            RaffleDetailContent(
                isTakingPrize = isTakingPrize,
                fontHeight = fontHeight,
                selectedRaffle = selectedRaffle.value,
                simpleDateFormat = simpleDateFormat,
                prizesViewModel = prizesViewModel,
                user = user,
                searchText = searchText,
                shouldShowErrorDialog = shouldShowErrorDialog,
                showTakePrizeSuccessDialog = showTakePrizeSuccessDialog,
                scope = scope,
                showProgressIndicator = showProgressIndicator,
                context = context
            )

        }
    }

}

/**
 * This dialog offers an extra raffle ticket in return for watching an ad. It closes through the
 * dismiss callback, and the other button runs onClickWatchNow.
 */
@Composable
fun WatchAdForRaffleTicketDialog(dismiss: () -> Unit, onClickWatchNow: () -> Unit) {

    DialogSurface(
        bottomSheetSize = 225.dp,
        leftButtonColor = Color.White,
        rightButtonColor = Color.White,
        errorIcon = {},
        content = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With SpaceBetween, this spacer takes the first slot, so the text sits between it
                // and the button row instead of at the top edge.
                Spacer(modifier = Modifier.height(50.dp))
                Text(
                    text = "Reklam izleyerek bedava bir çekiliş bileti daha kazanabilirsin.",
                    style = LocalNordatroTypography.current.title.copy(
                        color = textDark,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(grayVariant),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons share the same 144 by 38 dp size, so the two options look
                    // balanced in the row.
                    Button(
                        onClick = dismiss,
                        modifier = Modifier
                            .height(38.dp)
                            .width(144.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 1.dp
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = textGray),
                        contentPadding = PaddingValues(1.dp),
                        content = closeButtonLambda
                    )

                    Button(
                        onClick = onClickWatchNow,
                        modifier = Modifier
                            .width(144.dp)
                            .height(38.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 1.dp
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = LocalNordatroColors.current.textDarker),
                        contentPadding = PaddingValues(1.dp),
                        content = watchNowButtonLambda
                    )
                }
            }

        }
    )
}
