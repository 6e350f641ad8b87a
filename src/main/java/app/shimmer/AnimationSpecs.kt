/*
 * Holds two lazily built, endlessly repeating float animation specs; restartSpec is the default
 * that LocationIcon.createAnimation hands on.
 */
package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object AnimationSpecs {

    /**
     * Alternates direction each cycle, while restartSpec jumps back to the start value and runs
     * nearly three times as long per cycle.
     */
    internal val reverseSpec: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable(
            tween(durationMillis = 600, delayMillis = 200),
            repeatMode = RepeatMode.Reverse
        )
    }

    internal val restartSpec: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable(
            animation = tween(durationMillis = 1_700, delayMillis = 200),
            repeatMode = RepeatMode.Restart
        )
    }
}
