package com.nordatro.nordatro.presentation.login.guide

import com.google.accompanist.pager.PagerState

class NextPageCoroutine(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        // 4 is the index of the last guide page
        if (pagerState.currentPage < 4) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
