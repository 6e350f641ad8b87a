package overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ScrimColors {
    /**
     * Declared before scrimBlend so the color is set when the blend lambda first reads it.
     */
    val scrimColor = scrimColor()

    val scrimBlend = scrimBlend()

    private fun scrimColor() = Color.Black.copy(alpha = 0.3f)

    // Lays the translucent scrim over the given color
    private fun scrimBlend(): (Color) -> Color = { destination ->
        scrimColor.compositeOver(destination)
    }
}
