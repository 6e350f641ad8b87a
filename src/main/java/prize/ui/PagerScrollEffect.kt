/*
 * Suspends while the pager animates to the given page index.
 */
package prize.ui

import com.google.accompanist.pager.PagerState

suspend fun PagerScrollEffect(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
