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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.theme.NordatroThemeAccess
import app.ui.NordatroButton
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * Renders one raffle's detail screen from state owned by the caller. The raffle in raffleState
 * must be non-null by the time this is composed, because most reads below use !! and would throw
 * otherwise; only the header image and title tolerate null.
 */
class RaffleDetailContent(
    private val enabled: Boolean,
    private val measuredHeight: MutableState<Float>,
    private val raffleState: MutableState<Raffle?>,
    private val dateFormat: SimpleDateFormat,
    private val ticketSummary: PrizesViewModel,
    private val user: NordatroUser,
    private val resultMessage: Ref.ObjectRef<String>,
    private val resultState: Ref.BooleanRef,
    private val showDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val shimmerActive: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        val scrollState = rememberScrollState()
        // This column owns scrollState. The "see winners" button animates the same state, so both
        // must stay on this one scroll container.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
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
                                // remainingTickets() is printed as-is in the title style, and the
                                // newline in the next span puts the label on a second line under
                                // the number inside the 50dp pill.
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

            // An empty winners list means the raffle is still open, so a buy button is offered.
            // Any winners switch the slot to a button that jumps to the results instead.
            if (raffleState.value!!.winners.isEmpty()) {
                val text = "Çekiliş Bileti Al"
                NordatroButton(
                    text = text,
                    enabled = enabled,
                    onClick = {
                        if (enabled) {
                            // The click handler re-checks enabled even though the button receives
                            // it too. When disabled, the tap opens the dialog through showDialog
                            // instead of buying, which only works if NordatroButton still delivers
                            // clicks while disabled.
                            ticketSummary.buyTicket(user, raffleState.value!!, resultMessage, resultState)
                        } else {
                            showDialog.value = true
                        }
                    }
                )
            } else {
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
                                // Each tap flips the shimmer, so a first tap starts it and a
                                // second tap stops it; it is not reset when the scroll finishes.
                                shimmerActive.value = !shimmerActive.value
                                // measuredHeight is written by the "Kazananlar" header further
                                // down, so it holds that header's y offset inside this scrolling
                                // column. Until that header has been laid out it still holds
                                // whatever the caller initialised it with, and the scroll goes
                                // there instead.
                                scrollState.animateScrollTo(measuredHeight.value.toInt())
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The placeholder fills the whole pill behind the label. It is drawn first so
                    // the Text composed after it stays on top while the shimmer runs.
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

            // The website button is left out when the URL is blank or whitespace-only, so
            // openWebsite is never called with an empty address.
            if (raffleState.value!!.website.isNotBlank()) {
                Button(
                    onClick = {
                        ticketSummary.openWebsite(context, raffleState.value!!.website)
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

            // isNullOrEmpty and the earlier isEmpty agree only while winners is non-null. Entering
            // this branch matches the "Kazananları Gör" button path, so the scroll target exists
            // exactly when that button is shown.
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
                // The divider separates winners from the replacement list and is drawn even when
                // replacement is empty.
                Divider()

                // replacement entries are listed only inside the winners branch, so reserves never
                // show for a raffle that has no winners.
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
