/*
 * Shows the guide pager's forward label as a RowScope extension, reading the shared PagerState so
 * the text follows the visible page.
 */
package com.nordatro.nordatro.presentation.login.guide

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoTypography

class NextButton(private val pagerState: PagerState) {
    @Composable
    operator fun RowScope.invoke() {
        val colors = LocalWalkinoColors.current
        val typography = LocalWalkinoTypography.current
        // Index 4 is the last page: pages 0 to 3 show "Sonraki", and page 4 shows an empty string.
        Text(text = if (pagerState.currentPage < 4) "Sonraki" else "", style = typography.body.copy(color = colors.primary))
    }
}
