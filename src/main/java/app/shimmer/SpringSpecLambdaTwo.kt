/*
 * Same as SpringSpecLambdaOne: it returns a default Float spring whatever the segment. It differs
 * only in the key of the replaceable group that wraps the spring's creation.
 */
package app.shimmer

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

internal object SpringSpecLambdaTwo : (Transition.Segment<*>, Composer, Int) -> SpringSpec<Float> {
    override fun invoke(
        segment: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): SpringSpec<Float> {
        composer.startReplaceableGroup(804160329)
        val spec = spring<Float>()
        composer.endReplaceableGroup()
        return spec
    }
}
