package prize.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.theme.LocalAppColors
import ui.tabs.PagerState
import ui.tabs.TabIndicatorModifier

/**
 * Draws the tab row indicator in the theme's primary colour.
 */
@Composable
fun TabIndicatorContent(pagerState: PagerState, tabPositions: List<TabPosition>) {
    TabRowDefaults.Indicator(
        modifier = Modifier.composed {
            TabIndicatorModifier(
                currentTabPosition = pagerState,
                tabPositions = tabPositions
            )
        }, color = LocalAppColors.current.primary,
    )
}
