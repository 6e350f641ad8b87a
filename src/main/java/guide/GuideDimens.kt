package guide

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the welcome guide: the gap around a page's text and the text's size.
 */
object GuideDimens {
    val spacing: Dp = 24.dp
    val fontSize: TextUnit = 24.sp
}
