/*
 * Aligns an item's start with startReference and sets its top directly below the bottom of
 * aboveReference.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun constrainBelowAnchor(
    startReference: ConstrainedLayoutReference,
    aboveReference: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    start.linkTo(startReference.start)
    top.linkTo(aboveReference.bottom)
}
