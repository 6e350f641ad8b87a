/*
 * Function objects for the guide's two buttons; each launches a coroutine in the given scope that
 * turns the shared pager one page back or forward.
 */
package com.nordatro.nordatro.presentation.login.guide

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "Önceki" button's action: turns the pager back one page.
 */
class GuideStartAction(private val scope: CoroutineScope, private val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        // invoke cannot suspend, so it returns at once and the page turn runs in scope.
        scope.launch { PreviousPageCoroutine(pagerState)() }
    }
}

/**
 * The "Sonraki" button's action: turns the pager on one page.
 */
class GuideLaunchAction(private val scope: CoroutineScope, private val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        scope.launch { NextPageCoroutine(pagerState)() }
    }
}
