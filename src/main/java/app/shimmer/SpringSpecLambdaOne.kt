/*
 * Supplies a transition spec that ignores the segment and returns a default Float spring. It
 * creates the spring between a matched start and end of a replaceable group with a fixed key.
 */
package app.shimmer

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

internal object SpringSpecLambdaOne : (Transition.Segment<*>, Composer, Int) -> SpringSpec<Float> {
    override fun invoke(
        segment: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): SpringSpec<Float> {
        composer.startReplaceableGroup(804160209)
        val spec = spring<Float>()
        composer.endReplaceableGroup()
        return spec
    }
}
