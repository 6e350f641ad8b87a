/*
 * Defines a shimmer highlight for placeholders. The library supplies an animation progress, which
 * is mapped both to an alpha and to a radial brush spreading from the top-left corner. Equality
 * covers all three fields, so two shimmers built from equal values count as the same highlight.
 */
package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import com.google.accompanist.placeholder.PlaceholderHighlight
import kotlin.math.max

internal class ShimmerImpl(
    val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    val progressForMaxAlpha: Float
) : PlaceholderHighlight {

    /**
     * Two instances are equal only when colour, animation spec and peak point all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShimmerImpl) return false

        if (this.highlightColor != other.highlightColor) return false
        if (this.animationSpec != other.animationSpec) return false
        if (this.progressForMaxAlpha != other.progressForMaxAlpha) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal shimmers hash alike.
     */
    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shimmer(highlightColor=$highlightColor, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
    }

    // Alpha rises from 0 to 1 until progressForMaxAlpha, then falls back to 0.
    override fun alpha(progress: Float): Float {
        // For example, with progressForMaxAlpha 0.6, a progress of 0.3 gives 0.3 / 0.6 = 0.5, so
        // the alpha is 0.5. A progress of 0.8 gives 0.2 / 0.4 = 0.5 on the falling side, so the
        // alpha is also 0.5.
        return if (progress <= progressForMaxAlpha) {
            lerp(0f, 1f, progress / progressForMaxAlpha)
        } else {
            lerp(
                1f,
                0f,
                (progress - progressForMaxAlpha) / (1 - progressForMaxAlpha)
            )
        }
    }

    /**
     * The ring goes from transparent to the highlight colour and back to transparent, centred at
     * the top-left corner. The radius is the larger side times progress times 2, so a 100x40 area
     * at progress 0.5 gets a radius of 100. The 0.01 floor keeps the radius positive when progress
     * is 0.
     */
    override fun brush(progress: Float, size: Size): Brush {
        return Brush.radialGradient(
            colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            center = Offset(0f,0f),
            radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f)
        )
    }
}
