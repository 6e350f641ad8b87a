/*
 * Builds a Compose modifier that places a tab indicator at the bottom of the tab row. As the pager
 * scrolls, the indicator slides and resizes between the current page's tab and the target page's
 * tab. Because the block reads pagerState inside composed, the indicator follows the scroll. With
 * no pages the modifier is returned unchanged, and with no tab for the target page the indicator
 * stays on the current tab.
 */
package ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.PagerState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class TabIndicatorModifier(
    private val pagerState: PagerState,
    private val tabPositions: List<TabPosition>
) {
    fun create(modifier: Modifier): Modifier {
        return modifier.composed {
            if(pagerState.pageCount != 0) {
                // Current item
                val currentTabPosition = tabPositions[min(tabPositions.lastIndex, pagerState.currentPage)]
                // Target page: the pager's own target, the page it is settling on
                val targetPage = pagerState.targetPage
                // Next item
                val nextTabPosition = tabPositions.getOrNull(targetPage)

                val (left, width) = if(nextTabPosition != null) {
                    // The offset is spread over the pages between current and target, with at
                    // least 1 to avoid dividing by zero. For example, current 0, target 2 and
                    // offset 0.5 give 0.25, a quarter of the way from tab 0 to tab 2.
                    val rawOffset = abs(pagerState.currentPageOffset / max(abs(targetPage - pagerState.currentPage), 1))
                    // Lerp after adjusted currentPageOffset
                    val lerpLeft = lerp(currentTabPosition.left, nextTabPosition.left, rawOffset)
                    // Lerp to progress state
                    val lerpRight = lerp(currentTabPosition.width, nextTabPosition.width, rawOffset)

                    lerpLeft to abs(lerpRight.value).dp // width negative absolute
                } else {
                    currentTabPosition.left to currentTabPosition.width
                }

                // wrapContentSize(BottomStart) inside a full-width box anchors the indicator at
                // the bottom-left, so the x offset counts from the row's start.
                fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = left, y = 0.dp)
                    .width(width)
            } else {
                this
            }
        }
    }
}
