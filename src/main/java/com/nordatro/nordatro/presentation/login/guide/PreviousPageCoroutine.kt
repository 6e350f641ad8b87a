/*
 * Animates the shared pager one page back, and does nothing on page 0 so the index stays
 * non-negative.
 */
package com.nordatro.nordatro.presentation.login.guide

import com.google.accompanist.pager.PagerState

class PreviousPageCoroutine(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        if (pagerState.currentPage > 0) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}
