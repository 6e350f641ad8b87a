package prize.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.LocalNordatroColors
import app.ui.GoldStepCount
import app.ui.NordatroButton
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.prize.entities.Prize

@Composable
fun PrizeDetailContent(prizeState: MutableState<Prize?>, claimEnabled: MutableState<Boolean>, hasClaimed: MutableState<Boolean>, prefs: CommercialLocalPrefs, viewModel: PrizesViewModel) {
    // The column takes 90% of the width and scrolls vertically, so long descriptions stay
    // reachable.
    Column(
        Modifier
            .fillMaxWidth(.9f)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Nothing inside the column is drawn while prizeState holds null, so the screen stays
        // empty until a prize is set.
        prizeState.value?.let { prize ->
            val prizeProductImage = prize.productImage
            val prizeProductName = prize.productName
            val prizeDateofExpiration = prize.dateofExpiration
            val prizeGoldenStepGoal = prize.goldenStepGoal
            val prizeProductDescription = prize.productDescription
            val prizeWebsite = prize.website
            // The image is shown first, then the name and expiry, the gold step goal, the claim
            // button, the website button and the description.
            productImage(prizeProductImage, 0, false, null)
            prizeInfo(prizeProductName, prizeDateofExpiration)

            Box(
                Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(.9f), contentAlignment = Alignment.CenterStart
            ) {
                GoldStepCount(
                    Modifier,
                    prizeGoldenStepGoal,
                    16.dp,
                    18.sp,
                    LocalNordatroColors.current.textDarker,
                    prefs.stepName
                )
            }

            // The pulse animation is remembered per pair of claimEnabled and hasClaimed states, so
            // a new pair builds a new animation and recomposition alone does not.
            NordatroButton(
                0,
                "Ödülü Al",
                claimEnabled.value,
                remember(claimEnabled, hasClaimed) { PulseAnimation(claimEnabled, hasClaimed) }
            )
            // The website action is given both the view model and the current prize, so it always
            // refers to the prize shown here.
            goWebsiteButton(prizeWebsite, OpenPrizeWebsiteAction(viewModel, prize))

            descriptionImage(prizeProductDescription)
        }
    }

}
