/*
 * Places an item right after the anchor's end, stretching from the parent top down to the top of
 * belowReference.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun constrainAfterAnchor(
    anchor: ConstrainedLayoutReference,
    belowReference: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(anchor.end)
    bottom.linkTo(belowReference.top)
}
