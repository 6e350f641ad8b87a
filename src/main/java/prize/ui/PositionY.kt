package prize.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * The Y of coordinates.positionInParent(), for PositionYTracker; Offset's y getter has a mangled
 * JVM name that Java cannot call.
 */
fun positionYInParent(coordinates: LayoutCoordinates): Float = coordinates.positionInParent().y
