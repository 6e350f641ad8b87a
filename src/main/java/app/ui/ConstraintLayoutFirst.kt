/*
 * Places an item from the start of startReference to 4dp before the anchor's start, stretching
 * from the parent top to the anchor's bottom.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun constrainBeforeAnchor(
    anchor: ConstrainedLayoutReference,
    startReference: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchor.bottom)
    start.linkTo(startReference.start)
    top.linkTo(parent.top)
    end.linkTo(anchor.start, margin = 4.dp)
}
