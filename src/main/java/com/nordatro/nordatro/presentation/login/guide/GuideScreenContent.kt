/*
 * Lays out a swipeable guide: a horizontal pager over the given pages, a bottom row with two text
 * buttons around a page indicator, and extra content that appears with animation on one page. A
 * single remembered pager state is shared by all of them, so the pager, the indicator, both button
 * click actions and the visibility check read or drive the same current page. The click actions
 * are built from that state together with the passed coroutine scope.
 */
package com.nordatro.nordatro.presentation.login.guide

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import guide.GuidePage

/**
 * The guide: the pages, the previous/next buttons around the page indicator and, on the last page,
 * the way on to login.
 */
@ExperimentalAnimationApi
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GuideScreenContent(
    pages: List<GuidePage>,
    callbacks: CoroutineScope,
    fragment: WelcomeFragment,
) {
                Column(
                    modifier = Modifier.Companion.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Companion.CenterHorizontally
                ) {
                    // Remembered so the current page survives recomposition; it starts at index 0,
                    // and this one object is handed to every child below.
                    val pagerState = rememberPagerState(initialPage = 0)
                    // weight(1f) gives the pager all the height the button row and the animated
                    // content leave over; one page is created per entry in pages.
                    HorizontalPager(
                        count = pages.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state = pagerState
                    ) { page -> GuidePagerContent(pages, page) }

                    // SpaceBetween puts the two buttons at the row's ends, each 12 dp in from its
                    // edge, with the indicator between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Companion.Transparent),
                        verticalAlignment = Alignment.Companion.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The label comes from calling PreviousButton's invoke inside a with block
                        // on it.
                        TextButton(
                            onClick = GuideStartAction(callbacks, pagerState),
                            modifier = Modifier.Companion.padding(start = 12.dp)
                        ) { with(PreviousButton(pagerState)) { invoke() } }

                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            activeColor = Color.Companion.LightGray,
                            inactiveColor = Color.Companion.Gray
                        )

                        TextButton(
                            onClick = GuideLaunchAction(callbacks, pagerState),
                            modifier = Modifier.Companion.padding(end = 12.dp)
                        ) { with(NextButton(pagerState)) { invoke() } }
                    }

                    // Checks a fixed index, 4 (the fifth page), not one computed from pages.size;
                    // with five pages (indices 0 to 4) this is the last page.
                    AnimatedVisibility(
                        visible = pagerState.currentPage == 4,
                    ) { WelcomeVisibilityContent(fragment) }
                }
}
