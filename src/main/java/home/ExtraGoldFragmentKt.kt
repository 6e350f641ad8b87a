/*
 * Builds the screen for earning extra gold steps, with its reward cards and the modal dialogs that
 * sit over them. ExtraGoldContent reads state from ExtraGoldViewModel and shows a card for each
 * configured image, but only once a gold config is present. It opens one Dialog for each true flag
 * among isLoading, isReady, isGranting and dialogVisible. The card and dialog composables further
 * down are stateless: each gets its text, image URL and click or dismiss callbacks from the
 * caller. WatchAdDialog, EarnedGoldStep and SubscribeDialog share one layout: a spacer, the
 * message text, and a gray band of buttons at the bottom.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoShapes
import app.theme.LocalWalkinoTypography
import app.theme.buttonGray
import app.theme.grayVariant
import app.theme.textDark
import app.ui.DialogSurface
import app.ui.NordatroSurface
import app.ui.NordatroTopContent

/**
 * Lays out the whole screen: a top bar with a title and back action, and a vertically scrolling
 * column that holds the dialogs and the reward cards.
 */
@Composable
internal fun ExtraGoldContent(
    extraGoldViewModel: ExtraGoldViewModel,
    mainSharedViewModel: MainSharedViewModel,
    onClickBack: () -> Unit,
    onClickInvite: () -> Unit,
    onClickShowAd: () -> Unit
) {
    val nordatroUser = mainSharedViewModel.nordatroUserLiveData.observeAsState().value
    // The ad level and subtitle are read here and passed on to the loading dialog's content, along
    // with the show-ad callback.
    val level = extraGoldViewModel.adLevel
    val subText = extraGoldViewModel.subtitleText.value
    val context = LocalContext.current
    val goldConfig = extraGoldViewModel.goldConfig
    val uiState = extraGoldViewModel.uiState
    // Recalculate the state once the config has been loaded
    LaunchedEffect(goldConfig.value) {
        // The effect is keyed on the config value, so it runs again only when that value changes,
        // not on every recomposition. A change to null starts the effect but skips the
        // calculation.
        if (goldConfig.value != null) {
            extraGoldViewModel.calculateState()
        }
    }
    // The content panel takes what the shared shape fraction leaves of the height: a fraction of 0
    // gives it the whole screen.
    NordatroSurface(contentRatio = 1f - LocalWalkinoShapes.current.fraction,
        topBar = {
            NordatroTopContent(
                title = "Altın Adım Kazan",
                subtitle = "",
                onClickBack = onClickBack
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each dialog block below is a separate if, not an else-if chain, so two flags
                // that are true at the same time open two dialogs at once.
                if (extraGoldViewModel.isLoading.value) {
                    // Compose calls onDismissRequest on back press or a tap outside. The dialog
                    // stays on screen while its flag reads true, so it closes only if the handler
                    // built here changes that flag.
                    Dialog(
                        onDismissRequest = GoldDismissRequest(
                            extraGoldViewModel
                        )
                    ) {
                        EarnedGoldDialogContent(
                            level,
                             subText,
                              onClickShowAd,
                            goldConfig, extraGoldViewModel
                        )
                    }
                }

                // Shows the ready dialog for as long as the view model's isReady flag is true.
                if (extraGoldViewModel.isReady.value) {
                    Dialog(
                        onDismissRequest = ReadyDismissRequest(
                            extraGoldViewModel
                        )
                    ) {
                        ReadyDialogContent(extraGoldViewModel)
                    }
                }

                // Shows the granting dialog, with the same dismiss pattern as the dialogs above.
                if (extraGoldViewModel.isGranting.value) {
                    Dialog(
                        onDismissRequest = GrantingDismissRequest(
                            extraGoldViewModel
                        )
                    ) {
                        GrantingDialogContent(
                            extraGoldViewModel
                        )
                    }
                }
                // Shows the error dialog, whose content takes no view-model state.
                if (extraGoldViewModel.dialogVisible.value) {
                    Dialog(
                        onDismissRequest = ErrorDismissRequest(
                            extraGoldViewModel
                        )
                    ) {
                        errorContent()
                    }
                }

                // The cards appear only after a config exists; every !! read below relies on this
                // check.
                if (goldConfig.value != null) {
                    // The status text is drawn over the watch-ad image, which is the one card that
                    // needs no non-blank URL check.
                    val status = extraGoldViewModel.statusText.value
                    WatchAdCard(status, goldConfig.value!!.watchAdImage, WatchAdClick(extraGoldViewModel, uiState ))
                    // A blank URL, either empty or whitespace only such as "  ", hides the card. A
                    // missing image therefore removes the card rather than leaving an empty slot.
                    if (!goldConfig.value!!.inviteImage.isBlank()) {
                        InviteCard(goldConfig.value!!.inviteImage, InviteClick(extraGoldViewModel, onClickInvite ))
                    }

                    if (!goldConfig.value!!.instagramImage.isBlank()) {
                        // The Instagram click handler also gets the Android context.
                        InstagramCard(goldConfig.value!!.instagramImage, InstagramClick(extraGoldViewModel, context))
                    }

                    if (!goldConfig.value!!.subscribeImage.isBlank()) {
                        SubscribeCard( goldConfig.value!!.subscribeImage, SubscribeClick(extraGoldViewModel))
                    }
                }
            }
        }
    )
}

/**
 * Draws the watch-ad image with a status line laid over it. Tapping either the image or the text
 * area fires the same onClick.
 */
@Composable
fun WatchAdCard(text: String, url: String, onClick: () -> Unit) {
    // The Box's own clickable catches taps outside the image, such as on the text. Taps on the
    // image are handled by the image's clickable with the same callback.
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        // OriginalSize makes the image loader decode at the image's own pixel size rather than the
        // layout size. FillWidth then scales the image to 90% of the available width while keeping
        // its aspect ratio. For example, a 1000x500 image laid out 360dp wide ends up 180dp high.
        Image(
            painter = rememberImagePainter(data = url, builder = { size(OriginalSize) }),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(0.9f)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
            contentScale = ContentScale.FillWidth
        )
        // Box stacks its children, so the text drawn after the image sits on top of it, centred
        // 8dp above the bottom edge.
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .align(Alignment.BottomCenter),
            text = text,
            style = LocalWalkinoTypography.current.medContent
        )
    }
}

/**
 * Shows the invite image at 90% width with rounded corners, and tapping it fires onClick. It has
 * no text overlay.
 */
@Composable
fun InviteCard(url: String, onClick: () -> Unit) {
    Image(
        painter = rememberImagePainter(data = url, builder = { size(OriginalSize) }),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Uses the same image layout as InviteCard, for the Instagram image.
 */
@Composable
fun InstagramCard(url: String, onClick: () -> Unit) {
    Image(
        painter = rememberImagePainter(data = url, builder = { size(OriginalSize) }),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Uses the same image layout again, for the subscribe image.
 */
@Composable
fun SubscribeCard(url: String, onClick: () -> Unit) {
    Image(
        painter = rememberImagePainter(data = url, builder = { size(OriginalSize) }),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Asks the user to confirm watching an ad. The dialog shows how many views remain, the subtitle,
 * and two buttons: one that dismisses and one that starts the ad.
 */
@Composable
internal fun WatchAdDialog(
    adLevel: Int,
    subText: String,
    config: ExtraGoldConfig,
    dismiss: () -> Unit,
    onClickWatchNow: () -> Unit
) {
    // Every dialog here is 225dp high, or taller where its content needs it.
    DialogSurface(
        height = 225.dp,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = { doneIconBox() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With SpaceBetween, this spacer sets the top edge and the button band sets the
                // bottom, so the texts spread out between them.
                Spacer(Modifier.height(50.dp))
                // The remaining count is maxAdLevel - adLevel + 1, so the current level still
                // counts as available. With maxAdLevel 5, adLevel 1 shows 5, adLevel 5 shows 1,
                // and adLevel 6 shows 0.
                Text(
                    text = "${config.maxAdLevel - adLevel + 1} İzleme Hakkın Var",
                    style = LocalWalkinoTypography.current.largeContent.copy(
                        color = textDark,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 22.sp
                    )
                )

                // The subtitle comes from the caller unchanged and is drawn smaller than the
                // count.
                Text(
                    text = subText,
                    style = LocalWalkinoTypography.current.largeContent.copy(
                        color = LocalWalkinoColors.current.textDarker,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp
                    )
                )

                // A full-width 65dp gray band holds the two 144dp buttons, with space spread
                // evenly around them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(grayVariant),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The gray left button only calls dismiss.
                    Button(
                        onClick = dismiss,
                        modifier = Modifier
                            .height(38.dp)
                            .width(144.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonGray),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        closeButton()
                    }
                    // The darker right button starts the ad through onClickWatchNow.
                    Button(
                        onClick = onClickWatchNow,
                        modifier = Modifier
                            .width(144.dp)
                            .height(38.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = LocalWalkinoColors.current.textDarker),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        watchNowButton()
                    }
                }
            }
        }
    )
}

/**
 * Tells the user how many gold steps were earned. The count is inserted into the message as given,
 * and the single button calls dismiss.
 */
@Composable
internal fun EarnedGoldStep(step: Int, dismiss: () -> Unit) {
    // Uses the same 225dp white surface as WatchAdDialog but a different top icon.
    DialogSurface(
        height = 225.dp,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = { doneIconBox2() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Follows the same spacer and SpaceBetween layout as WatchAdDialog, with no
                // subtitle line.
                Spacer(Modifier.height(50.dp))
                // The step value is printed as given; zero or a negative number is shown the same
                // way.
                Text(
                    text = "$step Altın Adım Kazandın",
                    style = LocalWalkinoTypography.current.largeContent.copy(
                        color = textDark,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 22.sp
                    )
                )

                // With only one button, the band centres it instead of spacing buttons evenly.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(grayVariant),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The OK button does nothing except call dismiss.
                    Button(
                        onClick = dismiss,
                        modifier = Modifier
                            .height(38.dp)
                            .width(144.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonGray),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        okButton()
                    }
                }
            }
        }
    )
}

/**
 * Shows a fixed message that subscription is not active yet, with one button that dismisses.
 */
@Composable
internal fun SubscribeDialog(dismiss: () -> Unit) {
    DialogSurface(
        height = 225.dp,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = { doneIconBox3() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(50.dp))
                // The message is centred because, at 22sp, it can wrap onto several lines.
                Text(
                    text = "Abonelik şu anda aktif değil, yakında geliyor.",
                    style = LocalWalkinoTypography.current.largeContent.copy(
                        color = textDark,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center
                    )
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(grayVariant),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Like EarnedGoldStep, this single button only calls the caller's dismiss.
                    Button(
                        onClick = dismiss,
                        modifier = Modifier
                            .height(38.dp)
                            .width(144.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonGray),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        okButton2()
                    }
                }
            }
        }
    )
}
