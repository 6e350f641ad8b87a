/*
 * Draws the prize screen header as one row, with a title on the left and the gold step count on
 * the right. The count comes from the step argument, and its unit label is read from the shared
 * view model's commercial preferences.
 */
package prize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.GoldStepCount

@Composable
fun PrizeHeaderContent(step: Int, state: MainSharedViewModel, flags: Int) {
    // SpaceBetween pushes the title and the count to opposite ends within 22dp of horizontal
    // padding. fillMaxSize takes all the space the parent allows.
    Row(
        modifier = Modifier
            .padding(horizontal = 22.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keeps the theme's title style but fixes the size at 22sp and the weight at SemiBold.
        Text(
            text = "\u00d6d\u00fcller",
            color = LocalAppColors.current.text,
            style = LocalAppTypography.current.title.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // Only the step count and step name are passed; the rest use their defaults
        GoldStepCount(
            goldSteps = step,
            stepName = state.commercialPrefs.stepName
        )
    }
}
