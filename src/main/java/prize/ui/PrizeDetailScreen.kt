/*
 * Draws a header bar for the prize detail view: a tappable back arrow and a "Detay" title on the
 * left, and the user's gold step count on the right. Colours, icon size and title style come from
 * the app's composition-local theme, so the bar follows whichever theme values are provided above
 * it. The caller's onClick runs only when the arrow is tapped.
 */
package prize.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.ui.GoldStepCount
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser

@Composable
fun PrizeDetailScreen(
    user: NordatroUser?,
    prefs: CommercialLocalPrefs,
    onClick: () -> Unit
) {
    // SpaceBetween pushes the title group and the step count to opposite ends of the 22dp-padded
    // row.
    Row(
        modifier = Modifier
            .padding(horizontal = 22.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the arrow handles taps, showing a ripple, and its size comes from the theme's
            // iconSize.
            Icon(
                imageVector = Icons.Default.ArrowBackIos, contentDescription = "",
                modifier = Modifier
                    .padding(
                        bottom = 2.dp
                    )
                    .size(LocalNordatroShapes.current.iconSize)
                    .clickable(interactionSource = MutableInteractionSource(),
                        indication = ripple(), onClick = onClick),
                tint = LocalNordatroColors.current.textOnMain
            )
            // The theme's title style is copied with size and weight overridden, so its other
            // attributes are kept.
            Text(
                text = "Detay",
                color = LocalNordatroColors.current.textOnMain,

                style = LocalNordatroTypography.current.title.copy(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // The label shown next to the user's golden step total comes from prefs.stepName.
        GoldStepCount(
            goldSteps = user?.goldenSteps!!,
            stepName = prefs.stepName
        )
    }
}
