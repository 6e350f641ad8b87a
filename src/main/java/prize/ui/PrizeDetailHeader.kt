/*
 * Draws a one-row header, with a back arrow and the fixed title on the left and the user's
 * goldenSteps count, labelled with subtitle, on the right. The outer row fills the space it is
 * given and sits 22.dp in from each side. SpaceBetween pushes the two groups to its edges. The
 * arrow is the only clickable element, and it calls onBack.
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
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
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
import com.nordatro.domain.user.entities.NordatroUser

@Composable
fun PrizeDetailHeader(
    user: NordatroUser,
    subtitle: String,
    onBack: () -> Unit
) {
    Row(
        Modifier
            .padding(horizontal = 22.dp)
            .fillMaxSize(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically

    ) {
        Row(
            Modifier
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The arrow's size comes from the theme's iconSize. The 2.dp bottom padding nudges it
            // up against the vertically centered title, and a click shows a ripple.
            Icon(
                imageVector = Icons.Default.ArrowBackIos,
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .size(LocalNordatroShapes.current.iconSize).clickable(MutableInteractionSource(), ripple(), onClick = onBack),
                tint = LocalNordatroColors.current.textOnMain
            )
            Text(
                text = "Detay",
                color = LocalNordatroColors.current.textOnMain,
                style = LocalNordatroTypography.current.title.copy(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            )
        }

        // Only the count and the label are passed, so every other GoldStepCount setting keeps its
        // default. The goal row in PrizeDetailContent, by contrast, sets size, text size and
        // color.
        GoldStepCount(
            Modifier,
            user.goldenSteps,
            stepName = subtitle
        )
    }
}
