/*
 * Builds the content for the prize tab area and returns it as a composable lambda, which the
 * caller hands to a Surface. When invoked, it lays out a column with a spacer, a tab row and a
 * horizontal pager. One pager state is shared between the tab row and the pager, so the selected
 * tab and the indicator follow the current page. The category tabs receive that state and a
 * coroutine scope, and each page is rendered by the lambda from PrizesPagerContent.
 */
package prize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.nordatro.domain.prize.entities.Category
import app.theme.LocalAppColors

/**
 * Not itself composable, so the remember calls below only run when the returned lambda is invoked
 * inside a composition.
 */
@OptIn(ExperimentalPagerApi::class)
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun PrizesTabsContent(
    categories: List<Category>,
    prizes: List<PrizeListItem>,
    prizesViewModel: PrizesViewModel,
    navController: NavController,
    prizesState: State<List<PrizeListItem>>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at page 0 and is kept across recompositions; the tab row, indicator, tabs and
        // pager all read this one state.
        val pagerState = rememberPagerState()
        // Scope tied to this composition, passed to the tabs so they can launch work against the
        // pager state.
        val coroutineScope = rememberCoroutineScope()
        Spacer(modifier = Modifier.height(30.dp))
        // selectedTabIndex tracks pagerState.currentPage, so swiping the pager moves the tab
        // selection as well.
        TabRow(
            backgroundColor = LocalAppColors.current.surfaceLight,
            selectedTabIndex = pagerState.currentPage,
            indicator = { tabPositions -> TabIndicatorContent(pagerState, tabPositions) },
            modifier = Modifier.padding(2.dp, vertical = 4.dp),
            divider = Animation.tabDivider,
            tabs = { CategoryTabsContent(categories, pagerState, coroutineScope).invoke(currentComposer, 0) }
        )
        // weight(1f) gives the pager all column height left after the spacer and the tabs. Its
        // page count is categories.size, so it matches the tabs built from the same list, and an
        // empty list yields no pages.
        HorizontalPager(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = pagerState,
            count = categories.size,
            content = { page ->
                PrizesPagerContent(
                categories,
                prizes,
                prizesViewModel,
                navController,
                prizesState
            ).invoke(this, page, currentComposer, 0)
            }
        )
    }
}
