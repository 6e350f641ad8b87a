/*
 * Shows the guide pager's back label as a RowScope extension, reading the shared PagerState so the
 * text tracks the current page.
 */
package com.nordatro.nordatro.presentation.login.guide

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoTypography

class PreviousButton(private val pagerState: PagerState) {
    @Composable
    operator fun RowScope.invoke() {
        val colors = LocalWalkinoColors.current
        val typography = LocalWalkinoTypography.current
        // Page 0 gets an empty string, so the first page has no visible back text; from page 1 on
        // it reads "Önceki".
        Text(text = if (pagerState.currentPage > 0) "Önceki" else "", style = typography.body.copy(color = colors.primary))
    }
}
