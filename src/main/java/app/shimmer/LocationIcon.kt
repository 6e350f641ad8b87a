/*
 * Builds a 42 by 42 dp vector icon of two map pins joined by a route, and wraps a color and
 * animation spec into a PlaceholderHighlight through ShimmerImpl. The icon is built once from the
 * two colors given and kept in a nullable field, so later buildIcon calls return that same object
 * until resetCachedIcon clears it. Nine filled paths are drawn in order, each painting over the
 * ones before it, so the overlaps between primary-colored heads and secondary-colored outlines and
 * rings decide the final look. The object also implements Disposable and reports itself as always
 * ready.
 */
package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import lifecycle.Disposable

object LocationIcon : Disposable {

    /**
     * Null until the first buildIcon call and again after resetCachedIcon; while non-null,
     * buildIcon returns it at once.
     */
    private var cachedIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Returns a new ShimmerImpl on every call, passing highlightColor, the spec (default
     * AnimationSpecs.restartSpec) and progressForMaxAlpha (default 0.6f) unchanged.
     */
    fun createAnimation(
        params: PlaceholderHighlight.Companion,
        highlightColor: Color,
        animationSpec: InfiniteRepeatableSpec<Float> = AnimationSpecs.restartSpec,
        progressForMaxAlpha: Float = 0.6f
    ): PlaceholderHighlight {
        return ShimmerImpl(highlightColor, animationSpec, progressForMaxAlpha)
    }

    // Create the ImageVector for the two location pins, cached after the first call
    @JvmStatic
    @JvmName("buildIcon")
    internal fun buildIcon(primaryColor: Color, secondaryColor: Color): ImageVector {
        // The colors only matter when the cache is empty: a later call with other colors still
        // gets the first icon, so resetCachedIcon must run before asking for new colors. @JvmName
        // pins the JVM name to buildIcon instead of the mangled name Kotlin gives internal
        // members, and @JvmStatic exposes it as a static method to Java.
        cachedIcon?.let { return it }

        // Viewport and default size are both 42, so one path unit maps to one dp.
        val icon = ImageVector.Builder(
            name = "Ic",
            defaultWidth = 42.dp,
            defaultHeight = 42.dp,
            viewportWidth = 42f,
            viewportHeight = 42f
        ).apply {

            // Path 1: Right pin head (Colored)
            path(
              fill = SolidColor(primaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer edge of the right head: a circle of radius 8.2031 around (32.9766,
                // 22.6406) whose lower arc narrows to the tip at (32.9766, 37.8984), traced right,
                // bottom, left, top.
                moveTo(41.1797f, 22.6406f)
                curveTo(41.1797f, 24.3247f, 40.6719f, 25.8899f, 39.8016f, 27.1925f)
                lineTo(32.9766f, 37.8984f)
                lineTo(26.1516f, 27.1925f)
                curveTo(25.2812f, 25.8899f, 24.7734f, 24.3247f, 24.7734f, 22.6406f)
                // Each quarter arc is a cubic whose control points sit about 0.552 radius from its
                // ends: 8.2031 × 0.5523 ≈ 4.53, and 22.6406 − 4.53 ≈ 18.11, the first control y
                // here.
                curveTo(24.7734f, 18.11f, 28.446f, 14.4375f, 32.9766f, 14.4375f)
                curveTo(37.5071f, 14.4375f, 41.1797f, 18.11f, 41.1797f, 22.6406f)
                close()
                // Circle of radius 3.2812 traced the other way (right, top, left, bottom), so
                // under NonZero the windings cancel and it stays a hole.
                moveTo(36.2578f, 22.6406f)
                curveTo(36.2578f, 20.8286f, 34.7886f, 19.3594f, 32.9766f, 19.3594f)
                curveTo(31.1645f, 19.3594f, 29.6953f, 20.8286f, 29.6953f, 22.6406f)
                curveTo(29.6953f, 24.4527f, 31.1645f, 25.9219f, 32.9766f, 25.9219f)
                curveTo(34.7886f, 25.9219f, 36.2578f, 24.4527f, 36.2578f, 22.6406f)
                close()
            }

            // Path 2: Small circle (light green fill)
            path(
                fill = SolidColor(Color(0xFFA7E8A6)), // #A7E8A6
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Radius 1.6406 around (32.9766, 39.5391); its top at y 37.8984 meets the right
                // tip from path 1. The color is fixed and ignores both parameters.
                moveTo(32.9766f, 41.1797f)
                curveTo(33.8827f, 41.1797f, 34.6172f, 40.4452f, 34.6172f, 39.5391f)
                curveTo(34.6172f, 38.633f, 33.8827f, 37.8984f, 32.9766f, 37.8984f)
                curveTo(32.0705f, 37.8984f, 31.3359f, 38.633f, 31.3359f, 39.5391f)
                curveTo(31.3359f, 40.4452f, 32.0705f, 41.1797f, 32.9766f, 41.1797f)
                close()
            }

            // Path 3: Teardrop shape (Colored)
            path(
                fill = SolidColor(primaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Same head as path 1 moved to center (9.0234, 9.0234), tip at (9.0234, 24.7734),
                // again with a backward-wound hole of radius 3.2813; path 4 below hangs its dot
                // from that tip.
                moveTo(17.2266f, 9.0234f)
                curveTo(17.2266f, 10.7075f, 16.7188f, 12.2727f, 15.8484f, 13.5754f)
                lineTo(9.0234f, 24.7734f)
                lineTo(2.1984f, 13.5754f)
                curveTo(1.3281f, 12.2727f, 0.8203f, 10.7075f, 0.8203f, 9.0234f)
                curveTo(0.8203f, 4.4928f, 4.4928f, 0.8203f, 9.0234f, 0.8203f)
                curveTo(13.554f, 0.8203f, 17.2266f, 4.4928f, 17.2266f, 9.0234f)
                close()
                moveTo(12.3047f, 9.0234f)
                curveTo(12.3047f, 7.2114f, 10.8355f, 5.7422f, 9.0234f, 5.7422f)
                curveTo(7.2114f, 5.7422f, 5.7422f, 7.2114f, 5.7422f, 9.0234f)
                curveTo(5.7422f, 10.8355f, 7.2114f, 12.3047f, 9.0234f, 12.3047f)
                curveTo(10.8355f, 12.3047f, 12.3047f, 10.8355f, 12.3047f, 9.0234f)
                close()
            }

            // Path 4: Another small circle (light green fill)
            path(
                fill = SolidColor(Color(0xFFA7E8A6)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(9.0234f, 28.0547f)
                curveTo(9.9295f, 28.0547f, 10.6641f, 27.3202f, 10.6641f, 26.4141f)
                curveTo(10.6641f, 25.508f, 9.9295f, 24.7734f, 9.0234f, 24.7734f)
                curveTo(8.1173f, 24.7734f, 7.3828f, 25.508f, 7.3828f, 26.4141f)
                curveTo(7.3828f, 27.3202f, 8.1173f, 28.0547f, 9.0234f, 28.0547f)
                close()
            }

            // Path 5: Left pin outline with the route line (Colored fill)
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // This first subpath joins the left pin outline and the route: from the tip it
                // wraps the dot, runs right at y 27.2344, turns a half circle, runs left, bends
                // down and ends at x 16.8984, then returns 1.6406 units inside its own edge,
                // forming a band.
                moveTo(7.7716f, 24.296f)
                curveTo(7.0489f, 24.725f, 6.5625f, 25.5142f, 6.5625f, 26.4141f)
                curveTo(6.5625f, 27.7709f, 7.6666f, 28.875f, 9.0234f, 28.875f)
                curveTo(10.0931f, 28.875f, 11.0045f, 28.1892f, 11.3433f, 27.2344f)
                horizontalLineTo(17.7188f)
                curveTo(19.0755f, 27.2344f, 20.1797f, 28.3385f, 20.1797f, 29.6953f)
                curveTo(20.1797f, 31.0521f, 19.0755f, 32.1562f, 17.7188f, 32.1562f)
                horizontalLineTo(7.875f)
                curveTo(5.6134f, 32.1562f, 3.7734f, 33.9962f, 3.7734f, 36.2578f)
                curveTo(3.7734f, 38.5194f, 5.6134f, 40.3594f, 7.875f, 40.3594f)
                horizontalLineTo(16.0781f)
                curveTo(16.5309f, 40.3594f, 16.8984f, 39.9919f, 16.8984f, 39.5391f)
                curveTo(16.8984f, 39.0863f, 16.5309f, 38.7188f, 16.0781f, 38.7188f)
                horizontalLineTo(7.875f)
                curveTo(6.5182f, 38.7188f, 5.4141f, 37.6146f, 5.4141f, 36.2578f)
                curveTo(5.4141f, 34.901f, 6.5182f, 33.7969f, 7.875f, 33.7969f)
                horizontalLineTo(17.7188f)
                curveTo(19.9804f, 33.7969f, 21.8203f, 31.9569f, 21.8203f, 29.6953f)
                curveTo(21.8203f, 27.4337f, 19.9804f, 25.5938f, 17.7188f, 25.5938f)
                horizontalLineTo(11.3433f)
                curveTo(11.1489f, 25.0466f, 10.7674f, 24.588f, 10.2752f, 24.296f)
                // Outer pin edge, a circle of radius 9.0234, which is 0.8202 wider than path 3's
                // head, so this fill frames it.
                lineTo(16.5408f, 14.0159f)
                curveTo(17.526f, 12.5352f, 18.0469f, 10.8084f, 18.0469f, 9.0234f)
                curveTo(18.0469f, 4.0482f, 13.9986f, 0.0f, 9.0234f, 0.0f)
                curveTo(4.0482f, 0.0f, 0.0f, 4.0482f, 0.0f, 9.0234f)
                curveTo(0.0f, 10.8084f, 0.5209f, 12.5352f, 1.5069f, 14.0167f)
                lineTo(7.7716f, 24.296f)
                close()
                // Hole of radius 0.8203 wound against the surrounding contour, letting the center
                // of path 4's dot show through.
                moveTo(9.0234f, 27.2344f)
                curveTo(8.5715f, 27.2344f, 8.2031f, 26.8661f, 8.2031f, 26.4141f)
                curveTo(8.2031f, 25.9621f, 8.5715f, 25.5938f, 9.0234f, 25.5938f)
                curveTo(9.4754f, 25.5938f, 9.8438f, 25.9621f, 9.8438f, 26.4141f)
                curveTo(9.8438f, 26.8661f, 9.4754f, 27.2344f, 9.0234f, 27.2344f)
                close()
                // Hole of radius 7.3828 with its tip at y 23.1976, leaving a 1.6406 frame; path
                // 3's head shows inside, minus its outer 0.8203 that the frame covers.
                moveTo(9.0234f, 1.6406f)
                curveTo(13.0946f, 1.6406f, 16.4062f, 4.9522f, 16.4062f, 9.0234f)
                curveTo(16.4062f, 10.4893f, 15.9772f, 11.9052f, 15.1659f, 13.1193f)
                curveTo(15.1594f, 13.1291f, 15.1536f, 13.1381f, 15.1479f, 13.148f)
                lineTo(9.0234f, 23.1976f)
                curveTo(9.0234f, 23.1976f, 2.8867f, 13.1291f, 2.8801f, 13.1201f)
                curveTo(2.0696f, 11.906f, 1.6406f, 10.4893f, 1.6406f, 9.0234f)
                curveTo(1.6406f, 4.9522f, 4.9522f, 1.6406f, 9.0234f, 1.6406f)
                close()
            }

            // Path 6: Left pin inner ring (Colored)
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Ring with outer radius 4.1016 and inner 2.4609; drawn after path 3, it covers
                // the edge of that head's 3.2813 hole, leaving only the inner 2.4609 open.
                moveTo(9.0234f, 13.125f)
                curveTo(11.285f, 13.125f, 13.125f, 11.285f, 13.125f, 9.0234f)
                curveTo(13.125f, 6.7618f, 11.285f, 4.9219f, 9.0234f, 4.9219f)
                curveTo(6.7618f, 4.9219f, 4.9219f, 6.7618f, 4.9219f, 9.0234f)
                curveTo(4.9219f, 11.285f, 6.7618f, 13.125f, 9.0234f, 13.125f)
                close()
                moveTo(9.0234f, 6.5625f)
                curveTo(10.3802f, 6.5625f, 11.4844f, 7.6666f, 11.4844f, 9.0234f)
                curveTo(11.4844f, 10.3802f, 10.3802f, 11.4844f, 9.0234f, 11.4844f)
                curveTo(7.6666f, 11.4844f, 6.5625f, 10.3802f, 6.5625f, 9.0234f)
                curveTo(6.5625f, 7.6666f, 7.6666f, 6.5625f, 9.0234f, 6.5625f)
                close()
            }

            // Path 7: Right pin outline (Colored fill)
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Right outline, radius 9.0234 around (32.9766, 22.6406), wrapping the right dot
                // and adding a short route stub out left whose rounded end reaches x 22.6406.
                moveTo(32.9766f, 13.6172f)
                curveTo(28.0014f, 13.6172f, 23.9531f, 17.6654f, 23.9531f, 22.6406f)
                curveTo(23.9531f, 24.4289f, 24.4757f, 26.1581f, 25.4641f, 27.6404f)
                lineTo(31.7059f, 37.4317f)
                curveTo(31.2227f, 37.7245f, 30.8479f, 38.1782f, 30.6559f, 38.7188f)
                horizontalLineTo(23.4609f)
                curveTo(23.0081f, 38.7188f, 22.6406f, 39.0863f, 22.6406f, 39.5391f)
                curveTo(22.6406f, 39.9919f, 23.0081f, 40.3594f, 23.4609f, 40.3594f)
                horizontalLineTo(30.6567f)
                curveTo(30.9955f, 41.3142f, 31.9069f, 42.0f, 32.9766f, 42.0f)
                curveTo(34.3334f, 42.0f, 35.4375f, 40.8959f, 35.4375f, 39.5391f)
                curveTo(35.4375f, 38.6466f, 34.9601f, 37.8632f, 34.2464f, 37.4317f)
                lineTo(40.4882f, 27.6404f)
                curveTo(41.4775f, 26.1581f, 42.0f, 24.4289f, 42.0f, 22.6406f)
                curveTo(42.0f, 17.6654f, 37.9518f, 13.6172f, 32.9766f, 13.6172f)
                close()
                // Hole of radius 0.8203 over the right dot, so path 2's color shows inside, as on
                // the left pin.
                moveTo(32.9766f, 40.3594f)
                curveTo(32.5246f, 40.3594f, 32.1562f, 39.9911f, 32.1562f, 39.5391f)
                curveTo(32.1562f, 39.0871f, 32.5246f, 38.7188f, 32.9766f, 38.7188f)
                curveTo(33.4286f, 38.7188f, 33.7969f, 39.0871f, 33.7969f, 39.5391f)
                curveTo(33.7969f, 39.9911f, 33.4286f, 40.3594f, 32.9766f, 40.3594f)
                close()
                // Hollows the outline to radius 7.3828 with its tip at y 36.3727, mirroring the
                // left pin's large hole.
                moveTo(39.1199f, 26.7364f)
                curveTo(39.1166f, 26.7414f, 32.9766f, 36.3727f, 32.9766f, 36.3727f)
                curveTo(32.9766f, 36.3727f, 26.8365f, 26.7422f, 26.8332f, 26.7373f)
                curveTo(26.0228f, 25.5232f, 25.5938f, 24.1065f, 25.5938f, 22.6406f)
                curveTo(25.5938f, 18.5694f, 28.9054f, 15.2578f, 32.9766f, 15.2578f)
                curveTo(37.0478f, 15.2578f, 40.3594f, 18.5694f, 40.3594f, 22.6406f)
                curveTo(40.3594f, 24.1065f, 39.9304f, 25.5232f, 39.1199f, 26.7364f)
                close()

            }

            // Path 8: Right pin inner ring (Colored)
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Same 4.1016 and 2.461 radii as path 6, covering path 1's 3.2812 hole edge so
                // only the inner 2.461 stays open.
                moveTo(32.9766f, 18.5391f)
                curveTo(30.715f, 18.5391f, 28.875f, 20.379f, 28.875f, 22.6406f)
                curveTo(28.875f, 24.9022f, 30.715f, 26.7422f, 32.9766f, 26.7422f)
                curveTo(35.2382f, 26.7422f, 37.0781f, 24.9022f, 37.0781f, 22.6406f)
                curveTo(37.0781f, 20.379f, 35.2382f, 18.5391f, 32.9766f, 18.5391f)
                close()
                moveTo(32.9766f, 25.1016f)
                curveTo(31.6198f, 25.1016f, 30.5156f, 23.9974f, 30.5156f, 22.6406f)
                curveTo(30.5156f, 21.2838f, 31.6198f, 20.1797f, 32.9766f, 20.1797f)
                curveTo(34.3334f, 20.1797f, 35.4375f, 21.2838f, 35.4375f, 22.6406f)
                curveTo(35.4375f, 23.9974f, 34.3334f, 25.1016f, 32.9766f, 25.1016f)
                close()
            }

            // Path 9: Small dot on the route line (Colored)
            path(
                fill = SolidColor(secondaryColor),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Dot of radius 0.8203 at x 19.7695, exactly midway between the left route's end
                // at 16.8984 and the right stub's end at 22.6406.
                moveTo(19.7695f, 40.3594f)
                curveTo(20.2226f, 40.3594f, 20.5898f, 39.9921f, 20.5898f, 39.5391f)
                curveTo(20.5898f, 39.086f, 20.2226f, 38.7188f, 19.7695f, 38.7188f)
                curveTo(19.3165f, 38.7188f, 18.9492f, 39.086f, 18.9492f, 39.5391f)
                curveTo(18.9492f, 39.9921f, 19.3165f, 40.3594f, 19.7695f, 40.3594f)
                close()
            }
        }.build()

        cachedIcon = icon
        return icon
    }

    /**
     * Only clears the field; the next buildIcon call rebuilds with whatever colors it gets, while
     * icons already returned keep theirs.
     */
    fun resetCachedIcon() {
        cachedIcon = null
    }

    /**
     * Always true; the icon is built on demand by buildIcon rather than by any start-up step.
     */
    override fun isReady(): Boolean = true

    override fun shutdown() {

    }
}
