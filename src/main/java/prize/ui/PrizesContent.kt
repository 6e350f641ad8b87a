/*
 * Lays out the prize screen as a full-size box with a rounded blue header surface pinned to the
 * top and a light surface filling the bottom. The header shows PrizeHeaderContent for the given
 * step. The lower surface receives the lambda built by PrizesTabsContent, along with the prizes
 * list parameter and the raffle items collected from the view model as state. The header is drawn
 * above the lower surface and the lower surface is stretched slightly taller, so the two overlap
 * under the header's rounded bottom corners.
 */
package prize.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.nordatro.domain.prize.entities.Category
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun PrizesContent(
    step: Int,
    prizes: List<PrizeListItem>,
    categories: List<Category>,
    prizesViewModel: PrizesViewModel,
    mainSharedViewModel: MainSharedViewModel,
    navController: NavController
) {
    // Share of the height given to the lower surface: with smallTopBarFraction 0.3 this is 0.7,
    // and the header gets 1 - 0.7 = 0.3.
    val topBarHeightFraction = 1.0f - LocalAppShapes.current.smallTopBarFraction
    val mainBlue = LocalAppColors.current.mainBlue
    val surfaceLight = LocalAppColors.current.surfaceLight
    // Starts from an empty list, so the pager has a value to show before the flow first emits.
    val prizesState = prizesViewModel.raffleItemsFlow.collectAsState(initial = emptyList())
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(surfaceLight)
    ) {
        val width = this.maxWidth
        // Dividing Dp by Dp gives a plain Float; with a 24 dp radius and a 360 dp width this is
        // about 0.067.
        val shadowRadius = LocalAppShapes.current.topBarRadius / width
        // Half of that ratio, about 0.033 in the example, is added to the lower surface's height
        // fraction, so its top extends under the header.
        val layoutElevationTopBar = shadowRadius / 2f
        // zIndex(1f) keeps the header drawn above the lower surface, and the clip rounds only its
        // bottom corners where the overlap shows.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1.0f - topBarHeightFraction)
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .clip(
                    shape = RoundedCornerShape(
                        bottomEnd = LocalAppShapes.current.topBarRadius,
                        bottomStart = LocalAppShapes.current.topBarRadius
                    )
                ),
            color = mainBlue,
            content = { PrizeHeaderContent(step, mainSharedViewModel, 0) }
        )
        // Height fraction in the example is 0.7 + 0.033, so this surface starts slightly above the
        // header's bottom edge.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(topBarHeightFraction + layoutElevationTopBar)
                .align(Alignment.BottomCenter),
            color = surfaceLight,
            content = PrizesTabsContent(
                categories,
                prizes,
                prizesViewModel,
                navController,
                prizesState
            )
        )
    }
}
