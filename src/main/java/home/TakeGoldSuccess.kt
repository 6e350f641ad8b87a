/*
 * Builds the popup content that offers to double a reward by watching an ad. It has a round icon
 * badge that overlaps the top edge of a white card, and the card holds a title and two buttons.
 * The composable keeps no state of its own. Each button only calls the callback it is given, so
 * the caller decides what happens when the user taps it.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.nordatro.nordatro.R
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoTypography
import app.theme.grayVariant
import app.theme.textGray
import app.ui.TopIconCanvas

/**
 * The height parameter sets the card's height, not the whole composable's. The outer box adds
 * circleSize on top of it. Both callbacks default to no-ops, so a bare call draws buttons that do
 * nothing.
 */
@Composable
fun TakeGoldSuccessContent(
    height: Dp = 225.dp,
    onWatchAd: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // circleSize sets the badge's diameter and also the extra height reserved in the outer box.
    // Changing it moves how far the badge overlaps the card.
    val circleSize = 100.dp
    val textColor = LocalWalkinoColors.current.onPrimary
    val primaryColor = LocalWalkinoColors.current.primary
    // The card is centered inside this taller box, so it leaves circleSize / 2 free above and
    // below. With the defaults the box is 325dp tall and the card spans 50dp to 275dp. The 100dp
    // badge at TopCenter therefore hangs its lower 50dp over the card.
    val boxHeight = height + circleSize
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(boxHeight)
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // Circular icon badge drawn above the card
        Box(
            modifier = Modifier
                .size(circleSize)
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .clip(CircleShape)
                .drawBehind {
                    // The circle fills the clipped box in the primary color. Because it is drawn
                    // behind, the icon content appears on top of it.
                    drawCircle(
                        color = primaryColor
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            TopIconCanvas(painter = painterResource(R.drawable.icon_watch_ad))
        }
        // Arrangement.Bottom pushes the title and buttons to the card's bottom. This keeps them
        // clear of the badge overlapping the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(12))
                .background(Color.White),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 8.dp),
                text = "REKLAM İZLEYEREK İKİYE KATLA!",
                style = LocalWalkinoTypography.current.title.copy(Color.Gray, fontSize = 22.sp)
            )
            // The button strip has a fixed height of 65dp, and the 38dp buttons are centered
            // vertically inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(65.dp)
                    .background(grayVariant),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // These colors are for the gray "later" button. Its label keeps the typography's
                // own button color, whereas the watch button sets textColor explicitly.
                val laterColors = ButtonDefaults.buttonColors(
                    backgroundColor = textGray
                )
                // This modifier gives a fixed 144x38dp size plus 4dp end padding. Together with
                // the 4dp start padding on the second button, it leaves an 8dp gap between the two
                // buttons.
                val ellipsizeHelpText = Modifier
                    .padding(end = 4.dp)
                    .width(144.dp)
                    .height(38.dp)
                // Tapping this button calls onDismiss. Nothing here closes the popup on its own.
                Button(
                    onClick = onDismiss,
                    modifier = ellipsizeHelpText,
                    elevation = ButtonDefaults.elevation(0.dp, 1.dp),
                    colors = laterColors,
                    contentPadding = PaddingValues(1.dp),
                    content = {
                        Text(
                            text = "DAHA SONRA",
                            style = LocalWalkinoTypography.current.button.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    },
                )
                // The watch button reuses the badge's primary color.
                val okColors = ButtonDefaults.buttonColors(
                    backgroundColor = primaryColor
                )
                // Tapping this button calls onWatchAd. It has the same size and elevation as the
                // dismiss button so the two stay matched.
                Button(
                    onClick = onWatchAd,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .height(38.dp)
                        .width(144.dp),
                    elevation = ButtonDefaults.elevation(0.dp, 1.dp),
                    colors = okColors,
                    contentPadding = PaddingValues(1.dp)
                ) { Text(
                    text = "ŞİMDİ İZLE",
                    style = LocalWalkinoTypography.current.button.copy(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) }
            }
        }
    }
}
