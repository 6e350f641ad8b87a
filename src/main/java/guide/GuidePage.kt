package guide

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * One page of the welcome guide: its full-size picture, the styled text over it and its place in
 * the pager.
 */
data class GuidePage(
    @DrawableRes val image: Int,
    val text: AnnotatedString,
    val index: Int
)
