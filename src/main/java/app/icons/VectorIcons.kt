/*
 * Builds the two-tone flame ImageVector once and returns that same instance on every later call,
 * whatever colors those calls pass. A caller whose theme colors change must call resetCache before
 * building again, or it keeps getting the first colors.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The calorie (flame) icon, cached like the other theme icons: built with the first call's colors
 * until resetCache clears it.
 */
object VectorIcons {

    /**
     * Null before the first buildIcon call and again after resetCache.
     */
    private var cachedIcon: ImageVector? = null

    fun resetCache() {
        cachedIcon = null
    }

    /**
     * JvmStatic lets Java call VectorIcons.buildIcon without going through INSTANCE.
     */
    @JvmStatic
    @JvmName("buildIcon")
    fun buildIcon(mainColor: Color, outlineColor: Color): ImageVector {
        cachedIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "Calorie",
            defaultWidth = 42.dp,
            defaultHeight = 42.dp,
            viewportWidth = 42f,
            viewportHeight = 42f
        ).apply {
            // Outer flame in the brand color.
            path(fill = SolidColor(mainColor)) {
                // The outer flame spans x 9 to 33 and y 3 to 39 of the 42-unit viewport, with a
                // smaller tongue on the left rising to (15, 11).
                moveTo(21f, 3f)
                curveTo(24f, 11f, 33f, 15f, 33f, 26f)
                curveTo(33f, 33.6f, 27.6f, 39f, 21f, 39f)
                curveTo(14.4f, 39f, 9f, 33.6f, 9f, 26f)
                curveTo(9f, 19f, 13f, 15f, 15f, 11f)
                curveTo(16f, 15f, 18f, 17f, 19f, 17f)
                curveTo(19f, 12f, 20f, 7f, 21f, 3f)
                close()
            }
            // Inner flame in the outline color.
            path(fill = SolidColor(outlineColor)) {
                // The inner flame, from y 21 to 36, is added after the outer path so it paints on
                // top of it.
                moveTo(21f, 21f)
                curveTo(23f, 25f, 27f, 27f, 27f, 31f)
                curveTo(27f, 34.3f, 24.3f, 36f, 21f, 36f)
                curveTo(17.7f, 36f, 15f, 34.3f, 15f, 31f)
                curveTo(15f, 27f, 19f, 25f, 21f, 21f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }
}
