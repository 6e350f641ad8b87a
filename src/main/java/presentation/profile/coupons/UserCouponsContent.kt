/*
 * Renders a screen that lists a user's coupons, each paired with the prize it belongs to.
 * UserCouponsContent splits the height into a coloured header with a back icon and a lower sheet
 * holding a lazy list. Each list row passes its index to CouponItemContent, which takes the
 * coupon–prize pair at that index and hands it to CouponCard. CouponCard stacks the prize image, a
 * dark overlay and a smaller inner card whose contents come from CouponCodeCard. Colours, shapes
 * and typography are read from the app's theme composition locals.
 */
package presentation.profile.coupons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize
import java.text.SimpleDateFormat

/**
 * Takes the coupon–prize pairs to show and a callback run when the back icon is tapped; it holds
 * no state of its own.
 */
@Composable
fun UserCouponsContent(
    data: List<Pair<Coupon, Prize>>,
    onClickBack: () -> Unit
) {

    val shapes = LocalAppShapes.current
    val colors = LocalAppColors.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colors.background
            ),
    ) {
        // The header and the list sheet are siblings in one Box, aligned to top and bottom, so
        // their height fractions must add up to the whole height for them not to overlap or leave
        // a gap.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1 - (1 - shapes.sheetFraction))
                .align(
                    Alignment.TopCenter
                )
                .clip(
                    RoundedCornerShape(
                        bottomStart = shapes.cornerRadius,
                        bottomEnd = shapes.cornerRadius
                    )
                ),
            color = colors.main,
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 40.dp)
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the back arrow calls onClickBack directly, with a ripple as visual
                // feedback.
                Icon(
                    imageVector = Icons.Default.ArrowBackIos,
                    contentDescription = "",
                    modifier = Modifier
                        .size(shapes.iconSize)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = ripple(),
                            onClick = onClickBack
                        ),
                    tint = colors.textOnMain
                )
                Text(
                    text = "Kuponlarım",
                    color = colors.textOnMain,
                    style = LocalAppTypography.current.body,
                )
            }
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1 - shapes.sheetFraction)
                .align(Alignment.BottomCenter),
            color = colors.background,
        ) {
            // With an empty list the sheet shows only its background colour, and no empty-state
            // message is drawn.
            if (data.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Rows are keyed by position only, so each row fetches its pair by index from
                    // the same list.
                    items(data.size) { index ->
                        CouponItemContent(data, index)
                    }
                }
            }
        }
    }
}

/**
 * Draws one fixed-height coupon card for a prize and its coupon.
 */
@Composable
fun CouponCard(
    prize: Prize,
    coupon: Coupon
) {
    // Uses a day/month/year pattern, is created anew on every composition and is passed on to
    // CouponCodeCard.
    val sdf = SimpleDateFormat("dd/MM/yyyy")
    Card(
        modifier = Modifier
            .padding(
                horizontal = 15.dp, vertical = 8.dp
            )
            .fillMaxWidth()
            .height(158.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        // Box children draw in order, so the image is at the bottom, the 55% black overlay dims
        // it, and the inner card sits on top, centred.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val painter = rememberImagePainter(prize.productImage)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f))
            )
            // The inner card takes 60% of the outer card's width and height.
            Card(
                modifier = Modifier.fillMaxSize(0.6f), shape = RoundedCornerShape(12.dp), elevation = 8.dp
            ) {
                CouponCodeCard(prize, sdf, code = coupon)
            }
        }
    }
}

/**
 * The row for the coupon at index: the coupon card of that coupon and its prize.
 */
@Composable
fun CouponItemContent(data: List<Pair<Coupon, Prize>>, index: Int) {
    // The pair's first element is the coupon and its second the prize; the index comes from
    // items(data.size), so it stays within the list.
    val (coupon, prize) = data[index]
    CouponCard(prize = prize, coupon = coupon)
}
