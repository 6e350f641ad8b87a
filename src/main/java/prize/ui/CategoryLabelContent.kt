/*
 * Renders a category's name as a small caption label. The label uses the theme's primary colour
 * when its page is the pager's current page, and the secondary colour otherwise.
 */
package prize.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.nordatro.domain.prize.entities.Category
import com.google.accompanist.pager.PagerState

@Composable
fun CategoryLabelContent(category: Category, pagerState: PagerState, page: Int) {
    val categoryText: TextStyle = LocalAppTypography.current.caption
    Text(
        text = category.name, modifier = Modifier.padding(2.dp),
        style = categoryText.copy(
            color =
            if (pagerState.currentPage == page) LocalAppColors.current.primary
            else LocalAppColors.current.secondary
        )
    )
}
