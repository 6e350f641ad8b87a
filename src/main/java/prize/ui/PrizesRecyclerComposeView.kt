/*
 * Renders one prize picture in Compose. Coil loads the URL through rememberImagePainter, and the
 * column stacks the image above the optional count row. The file-level JvmName lets Java call
 * productImage as a static method of PrizesRecyclerComposeView.
 */
@file:JvmName("PrizesRecyclerComposeView")

package prize.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.nordatro.nordatro.R

/**
 * The picture of a prize or raffle: the image on a rounded card, with the gold-step goal under it
 * when goal is above 0 (PrizeItemsContent passes 0 for a prize out of stock). The card is
 * clickable when onClick is given, and shimmer covers the image with a loading placeholder.
 */
@Composable
fun productImage(url: String, goal: Int = 0, shimmer: Boolean = false, onClick: (() -> Unit)? = null) {
    // The column takes 90% of the parent's width. The clickable modifier is added only when
    // onClick is non-null, so a null callback leaves the picture with no click handling at all.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(0.9f)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalAlignment = Alignment.Start
    ) {
        // Height follows width: at ratio 2.2789116, a card 300 dp wide is about 132 dp tall.
        // FillBounds stretches the image to that box without keeping its own ratio. The
        // placeholder comes after clip, so the shimmer also takes the rounded corners.
        Image(
            painter = rememberImagePainter(url),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 2.2789116f)
                .clip(RoundedCornerShape(8.dp))
                .placeholder(visible = shimmer, highlight = PlaceholderHighlight.shimmer()),
            contentScale = ContentScale.FillBounds
        )
        // A zero or negative goal hides the whole row. With goal 0, for example, only the image is
        // drawn.
        if (goal > 0) {
            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = goal.toString(),
                    style = LocalNordatroTypography.current.title.copy(
                        color = LocalNordatroColors.current.textDarker,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The icon sits 4 dp to the right of the number and is 24 dp square, vertically
                // centred with it.
                Image(
                    painter = painterResource(R.drawable.icon_gold_step),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                )
            }
        }
    }
}
