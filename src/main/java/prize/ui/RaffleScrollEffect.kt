/*
 * Suspends while animating scrollState to valueState's offset, truncated to whole pixels.
 */
package prize.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

suspend fun RaffleScrollEffect(scrollState: ScrollState, valueState: MutableState<Float>) {
    scrollState.animateScrollTo(valueState.value.toInt())
}
