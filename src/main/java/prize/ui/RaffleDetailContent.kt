/*
 * Draws a raffle detail screen with a colored header holding the user and step name, and below it
 * a scrollable body built by the RaffleDetailContent class. The body shows the raffle image,
 * title, closing time, ticket counts, an entry or winners button, an optional website button, a
 * description image and the winner lists. The outer function reads dialog flags from
 * PrizesViewModel and shows a success, waiting, error or watch-ad dialog over the screen. It hands
 * the same MutableState objects it reads to the class and to RaffleEntryAction, so a write to any
 * of them, such as from the class's click handlers, recomposes this screen. While the screen is
 * composed it keeps a raffle data subscription for the user open.
 */
package prize.ui

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import app.invite.ErrorContent
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.theme.NordatroThemeAccess
import app.theme.grayVariant
import app.theme.textDark
import app.theme.textGray
import app.ui.DialogSurface
import prize.ui.PrizeButtonComposables.closeButtonLambda
import prize.ui.PrizeButtonComposables.watchNowButtonLambda
import app.ui.NordatroButton
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gathers its state from the view model and a few remembered values, draws up to four dialogs on
 * top depending on those flags, and then lays out a header surface and a body surface that
 * together fill the whole height. Reading .value on the view model states here is what makes this
 * function recompose when they change.
 */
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
    // The body takes whatever height the top bar fraction leaves. For example, a
    // smallTopBarFraction of 0.25 gives a body fraction of 0.75, and the header later gets 1 -
    // 0.75 = 0.25, so the two surfaces add up to the full height.
    val bottomSurfaceHeight = 1f - LocalNordatroShapes.current.smallTopBarFraction
    val selectedRaffle = prizesViewModel.selectedRaffle
    val isTakingPrize = prizesViewModel.isTakingPrize
    // Kept in remember so the flag survives recomposition. The same object goes to the class as
    // showDialog and on to RaffleEntryAction, so anything those set to true opens the success
    // dialog below.
    var showTakePrizeSuccessDialog = remember { mutableStateOf(false) }
    // This is a plain Boolean read once per composition. The error dialog's dismiss writes false
    // back into hasError itself, which hides the dialog on the next recomposition.
    var shouldShowErrorDialog = prizesViewModel.hasError.value
    // Used directly as a Boolean that decides whether the watch-ad dialog is shown. Both of that
    // dialog's buttons clear it through hideLoadingDialog.
    val shouldShowErrorDetailsDialog = prizesViewModel.isRefreshing

    // This is a state object rather than a Boolean, because the waiting dialog's dismiss handler
    // writes false into it.
    val isLoading = prizesViewModel.isLoading

    // Starts true, so the shimmer placeholder on the winners button is visible until the first tap
    // toggles it off.
    val showProgressIndicator = remember { mutableStateOf(true) }
    // Holds the y offset, in pixels, of the winners heading inside the scrolling column. It is
    // written by onGloballyPositioned and read as the scroll target. It stays 0f until the heading
    // has been laid out, so a scroll made before that goes to the top.
    val fontHeight = remember { mutableStateOf(0f) }
    val scope = rememberCoroutineScope()
    // Remembered so one formatter instance serves every recomposition. The pattern gives a
    // day/month/year date followed by a 24-hour time, using the default locale and time zone.
    val simpleDateFormat =
        remember { SimpleDateFormat("dd/MM/yyyy HH:mm") }

    // The text of searchQuery is what the error dialog displays. The same state is passed to the
    // class as resultMessage.
    val searchText = prizesViewModel.searchQuery.value

    // Keeps the raffle data of the user updated while this screen is shown.
    DisposableEffect(true) {
        // Because the key true never changes, the subscription is made once when the screen enters
        // composition and is cancelled in onDispose only when it leaves.
        val registration = prizesViewModel.subscribeToRaffleDataProducer(user.uid)

        onDispose {
            registration.cancel()
        }
    }
    val context = LocalContext.current

    // The success dialog has no buttons, so closing it by back press or outside tap is its only
    // exit. That exit both clears the flag and runs afterSuccess, in that order.
    if (showTakePrizeSuccessDialog.value) {
        // The dismiss lambda is remembered with the state and afterSuccess as keys, so the same
        // instance is reused until one of them changes.
        Dialog(
            onDismissRequest = remember(showTakePrizeSuccessDialog, afterSuccess) {
                {
                    showTakePrizeSuccessDialog.value = false
                    afterSuccess()
                }
            }
        ) {
            // Every button slot gets an empty composable and a no-op click, so the dialog shows
            // only the icon and the success title.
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

    // The waiting dialog can be dismissed by the user, which sets isLoading to false directly
    // rather than through the view model.
    if (isLoading.value) {
        Dialog(onDismissRequest = {
            isLoading.value = false
        }) {
            // isError is passed as null here, as opposed to false in the success dialog, and the
            // text comes from successMessage with an empty title.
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

    // The message shown comes from searchQuery. Dismissing only clears hasError and leaves the
    // message text in place.
    if (shouldShowErrorDialog) {
        Dialog(onDismissRequest = { prizesViewModel.hasError.value = false }) {
            ErrorContent(msg = searchText, height = 225.dp)
        }
    }

    if (shouldShowErrorDetailsDialog) {
        // An empty onDismissRequest means back press and outside taps do nothing, so only the two
        // buttons close this dialog.
        Dialog(onDismissRequest = {}) {
            // Both callbacks call hideLoadingDialog first, and watch-now then calls
            // onClickWatchNow after it, so the dialog is already cleared when the callback runs.
            WatchAdForRaffleTicketDialog(
                dismiss = { prizesViewModel.hideLoadingDialog() },
                onClickWatchNow = {
                    prizesViewModel.hideLoadingDialog()
                    onClickWatchNow()
                }
            )
        }
    }

    // The two surfaces are placed by alignment inside this box, the header at the top and the body
    // at the bottom, with heights taken from the fractions worked out above.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalNordatroColors.current.background)
    ) {
        // Only the header's bottom corners are rounded, using the theme's top bar radius.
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
            // The header shows the user together with goldStepName as its subtitle, and its back
            // action is onClickBack.
            PrizeDetailHeader(user = user, subtitle = goldStepName, onBack = onClickBack)
        }

        // The body surface is drawn in the background color, so only the header stands out in the
        // main color.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(bottomSurfaceHeight)
                .align(Alignment.BottomCenter),
            color = LocalNordatroColors.current.background
        ) {


            // This builds the RaffleDetailContent class (the raffle body) and draws it inside the
            // bottom surface.
            RaffleDetailContent(
                enabled = !isTakingPrize,
                measuredHeight = fontHeight,
                raffleState = selectedRaffle,
                dateFormat = simpleDateFormat,
                ticketSummary = prizesViewModel,
                user = user,
                resultMessage = prizesViewModel.searchQuery,
                resultState = prizesViewModel.hasError,
                showDialog = showTakePrizeSuccessDialog,
                coroutineScope = scope,
                shimmerActive = showProgressIndicator,
                context = context
            )()

        }
    }

}

/**
 * Builds the content of the watch-ad dialog: a message and a bar with a close button and a
 * watch-now button. The caller decides what each click does.
 */
@Composable
fun WatchAdForRaffleTicketDialog(dismiss: () -> Unit, onClickWatchNow: () -> Unit) {

    // The 225 dp height is fixed, and the Column fills it, so SpaceBetween pushes the button bar
    // to the bottom edge.
    DialogSurface(
        height = 225.dp,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = {},
        content = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top spacer offsets the message from the top edge, because SpaceBetween only
                // spreads out the space that is left over.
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
                    // The close button calls dismiss unchanged. Its label comes from the shared
                    // closeButtonLambda.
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

                    // The watch-now button uses the darker text color as its background. Its label
                    // is watchNowButtonLambda.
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

/**
 * Draws the raffle body using state handed in by the outer function, which constructs an instance
 * and calls it immediately on every composition. enabled is a plain Boolean fixed at construction,
 * while the MutableState fields are shared objects, so writes made here (measuredHeight,
 * shimmerActive, showDialog) reach the outer function.
 */
class RaffleDetailContent(
    private val enabled: Boolean,
    private val measuredHeight: MutableState<Float>,
    private val raffleState: MutableState<Raffle?>,
    private val dateFormat: SimpleDateFormat,
    private val ticketSummary: PrizesViewModel,
    private val user: NordatroUser,
    private val resultMessage: MutableState<String>,
    private val resultState: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val shimmerActive: MutableState<Boolean>,
    private val context: Context
) {
    /**
     * Lays out a single vertically scrolling column. Most parts read raffleState.value again on
     * their own, so a new raffle in that state redraws the body.
     */
    @Composable
    operator fun invoke() {
        // The scroll state is remembered at this call site, and the winners button uses it to
        // animate down to the heading.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty string is passed as the image data when no raffle is set. The height comes
            // from the width divided by the ratio, so for example a 300 dp width gives about 131.6
            // dp.
            Image(
                painter = rememberImagePainter(raffleState.value?.image ?: ""),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(0.9f)
                    .aspectRatio(ratio = 2.2789116f)
                    .clip(shape = RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                horizontalAlignment = Alignment.Start
            ) {
                // The title falls back to "Çekiliş" when the raffle or its title is missing.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(0.9f),
                    text = raffleState.value?.title ?: "Çekiliş",
                    style = NordatroThemeAccess.typography()
                        .title()
                        .let { style: TextStyle ->
                            style.copy(
                                color = NordatroThemeAccess.colors().textPrimary(),
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                )

                // The closing time is drawTime formatted with the shared dateFormat, in the same
                // pattern the outer function set up.
                Text(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(0.9f),
                    text = "Son Katılım Tarihi: ${dateFormat.format(raffleState.value?.drawTime!!)}",
                    style = NordatroThemeAccess.typography()
                        .body()
                        .let {
                            it.copy(
                                color = NordatroThemeAccess.colors().textSecondary()
                            )
                        },
                )
            }

            // The left side holds the step goal and the ticket count, and the right side holds the
            // remaining-tickets pill. SpaceBetween pushes the two apart.
            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The gold step goal is drawn as text, with the gold step icon next to it.
                        Text(
                            text = raffleState.value!!.goldenStepGoal.toString(),
                            style = NordatroThemeAccess.typography()
                                .title()
                                .let { style: TextStyle ->
                                    style.copy(
                                        color = NordatroThemeAccess.colors().textPrimary(),
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                        )
                        Image(
                            painter = painterResource(R.drawable.icon_gold_step),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 4.dp, bottom = 2.dp)
                                .size(24.dp)
                        )
                    }
                    // ticketCount() is called for the check and again for the text. A count of 3
                    // shows "3 Adet biletin var", and 0 or less shows the prompt to buy one.
                    Text(
                        text = if (ticketSummary.ticketCount() > 0) "${ticketSummary.ticketCount()} Adet biletin var" else "Hiç biletin yok, hemen al!",
                        style = NordatroThemeAccess.typography()
                            .body()
                            .let {
                                it.copy(
                                    color = NordatroThemeAccess.colors().textPrimary(),
                                )
                            }
                    )
                }

                // RoundedCornerShape(50) rounds the corners by 50 percent, so with a 50 dp height
                // the pill has fully round ends.
                Column(
                    modifier = Modifier
                        .height(50.dp)
                        .background(
                            NordatroThemeAccess.colors().primary(),
                            RoundedCornerShape(50)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The remaining count goes in title style and the label goes on the next line
                    // in body style, both in the onPrimary color. For example, 7 shows a large "7"
                    // above "Bilet Kaldı", centered.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                NordatroThemeAccess.typography()
                                    .title()
                                    .toSpanStyle()
                                    .copy(
                                        color = NordatroThemeAccess.colors().onPrimary(),
                                        fontWeight = FontWeight.SemiBold
                                    )
                            ) {
                                append(ticketSummary.remainingTickets().toString())
                            }
                            withStyle(
                                NordatroThemeAccess.typography()
                                    .body()
                                    .toSpanStyle()
                                    .copy(
                                        color = NordatroThemeAccess.colors().onPrimary()
                                    )
                            ) {
                                append("\nBilet Kaldı")
                            }
                        },
                        modifier = Modifier.padding(horizontal = 24.dp),
                        style = NordatroThemeAccess.typography()
                            .body()
                            .let {
                                it.copy(
                                    color = NordatroThemeAccess.colors().onPrimary()
                                )
                            },
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // With no winners yet the screen offers the entry button. Once winners exist, that
            // button is swapped for one that scrolls to them.
            if (raffleState.value!!.winners.isEmpty()) {
                val text = "Çekiliş Bileti Al"
                // Both the button and its click handler look at the same enabled value, which the
                // outer function passed as the inverse of isTakingPrize.
                NordatroButton(
                    text = text,
                    enabled = enabled,
                    onClick = {
                        if (enabled) {
                            // The click handler re-checks enabled even though the button receives
                            // it too. When disabled, the tap opens the dialog through showDialog
                            // instead of buying, which only works if NordatroButton still delivers
                            // clicks while disabled.
                            RaffleEntryAction(user, !enabled, ticketSummary, resultMessage, resultState, raffleState, showDialog).invoke()
                        } else {
                            showDialog.value = true
                        }
                    }
                )
            } else {
                // The whole pill is clickable and clipped to round ends before its background is
                // drawn, so the tap area and the color share the same shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            NordatroThemeAccess.colors().primary()
                        )
                        .clickable {
                            // scrolls down to the winners list
                            coroutineScope.launch {
                                // Each tap flips the shimmer, so the first tap hides it and the
                                // next one shows it again. The scroll target is the heading's y
                                // offset truncated to whole pixels, so for example 812.6 becomes
                                // 812.
                                shimmerActive.value = !shimmerActive.value
                                scrollState.animateScrollTo(measuredHeight.value.toInt())
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // This empty box covers the whole button behind the text and carries the
                    // placeholder. Its shimmer runs for 900 ms and then reverses, for as long as
                    // shimmerActive is true.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .placeholder(
                                visible = shimmerActive.value,
                                color = NordatroThemeAccess.colors().primary(),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.LightGray,
                                    animationSpec = infiniteRepeatable(
                                        animation = tween(durationMillis = 900, easing = FastOutSlowInEasing),
                                        repeatMode = RepeatMode.Reverse
                                    )
                                )
                            )
                    )
                    // One winner gives the singular label and two or more give the plural. Zero
                    // cannot reach this point, because this branch needs winners to be non-empty.
                    Text(
                        text = if (raffleState.value!!.winners.size <= 1) "Kazananı Gör" else "Kazananları Gör",
                        style = NordatroThemeAccess.typography()
                            .button()
                            .let {
                                it.copy(
                                    color = Color.White
                                )
                            }
                    )
                }
            }

            // The website button appears only when the raffle's website has non-whitespace text.
            // On click, OpenWebsiteAction gets the view model, the raffle state and the context.
            if (raffleState.value!!.website.isNotBlank()) {
                Button(
                    onClick = {
                        OpenWebsiteAction(ticketSummary, raffleState, context).invoke()
                    },
                    modifier = Modifier
                        .padding(bottom = NordatroThemeAccess.dimens().spacing())
                        .fillMaxWidth(0.9f)
                        .height(50.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray),
                    contentPadding = PaddingValues(2.dp)
                ) {
                    Text(text = "Web Sitesi")
                }
            }

            // The description image is loaded at its original size and then scaled to fill 90
            // percent of the width, keeping its own aspect ratio.
            Image(
                painter = rememberImagePainter(
                    data = raffleState.value!!.descriptionImage,
                    builder = {
                        size(OriginalSize)
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                contentScale = ContentScale.FillWidth
            )

            // Uses the same condition as the winners-button branch, so the button only exists when
            // this heading exists to give it a scroll target.
            if (!raffleState.value!!.winners.isNullOrEmpty()) {
                Text(
                    // remembers where the winners list starts so the button above can scroll to it
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            measuredHeight.value = coordinates.positionInParent().y
                        },
                    text = "Kazananlar",
                    style = NordatroThemeAccess.typography()
                        .title()
                        .let {
                            it.copy(
                                color = NordatroThemeAccess.colors().textPrimary(),
                                fontWeight = FontWeight.SemiBold
                            )
                        },
                )

                // Each winner gets one line, with its string form after the "Kazanan:" label.
                raffleState.value!!.winners.forEach { winner ->
                    Text(
                        text = "Kazanan: $winner",
                        style = LocalNordatroTypography.current
                            .caption()
                            .let {
                                it.copy(
                                    color = LocalNordatroColors.current.textPrimary()
                                )
                            }
                    )
                }
                // The divider separates the winners from the replacement list.
                Divider()

                // The replacements are listed inside the winners block, so they are shown only
                // when at least one winner exists.
                raffleState.value!!.replacement.forEach { r ->
                    Text(
                        text = "Yedek: $r",
                        style = LocalNordatroTypography.current
                            .caption()
                            .let {
                                it.copy(
                                    color = LocalNordatroColors.current.textPrimary()
                                )
                            }
                    )
                }
            }
        }
    }
}

/**
 * The raffle held in the state, for the Java actions (RaffleEntryAction, OpenWebsiteAction).
 */
fun readRaffle(state: MutableState<Raffle?>): Raffle? = state.value
