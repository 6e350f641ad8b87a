/*
 * Builds a 79 by 79 vector icon from ten filled paths and caches it in a shared, mutable property.
 * It also holds two fixed lists of attribute resource ids. createStepIcon returns the cached
 * ImageVector when one exists; otherwise it traces each path with PathBuilder, adds it to an
 * ImageVector.Builder in painting order and stores the result. Once filled, the cache ignores the
 * colour arguments, so a caller that needs new colours must call resetStepIcon before
 * createStepIcon. Three paths use fixed colours, three take the icon colour (two of them at 40%
 * alpha) and four take the stroke colour.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.nordatro.nordatro.R

public object StepIcons {
    /**
     * Attribute ids in a fixed order, where each entry's position is its index in the array. Any
     * code that reads values by index depends on this order, so inserting or reordering an entry
     * shifts every later index.
     */
    public val meowImageViewAttrs: IntArray = intArrayOf(
        R.attr.meow_imageview_actionBackgroundAlpha,
        R.attr.meow_imageview_changeSize,
        R.attr.meow_imageview_color,
        R.attr.meow_imageview_fitImage,
        R.attr.meow_imageview_isAction,
        R.attr.meow_imageview_isBitmap,
        R.attr.meow_imageview_resource,
        R.attr.meow_imageview_size,
        R.attr.meow_imageview_useColor
    )

    /**
     * Same rule as the array above: position fixes the index, so a new attribute placed mid-list
     * moves all entries after it.
     */
    public val mbnAttrs: IntArray = intArrayOf(
        R.attr.mbn_backgroundBottomColor,
        R.attr.mbn_circleColor,
        R.attr.mbn_countBackgroundColor,
        R.attr.mbn_countTextColor,
        R.attr.mbn_countTypeface,
        R.attr.mbn_defaultIconColor,
        R.attr.mbn_rippleColor,
        R.attr.mbn_selectedIconColor,
        R.attr.mbn_shadowColor
    )

    /**
     * Shared cache for the built icon, null until the first createStepIcon call. It is public and
     * writable, so outside code can also replace or clear it directly.
     */
    public var stepIcon: ImageVector? = null

    /**
     * Clearing the cache is the only way, short of writing stepIcon, to make the next
     * createStepIcon call rebuild with different colours.
     */
    public fun resetStepIcon() {
        stepIcon = null
    }

    /**
     * Color is an inline value class, so Kotlin would mangle this function's JVM name. JvmName
     * keeps the plain name createStepIcon, and JvmStatic lets Java call it on StepIcons without
     * going through INSTANCE.
     */
    @JvmStatic
    @JvmName("createStepIcon")
    public fun createStepIcon(icon: Color, strokeColor: Color) : ImageVector {
        // Returns the cached icon whatever colours are passed. For example, a first call with red
        // and black followed by a call with blue and white yields the red and black icon both
        // times, unless resetStepIcon runs in between.
        if (stepIcon != null) {
            return stepIcon!!
        }
        // The viewport matches the default size, so one path unit equals one dp at 79 dp. At any
        // other drawn size every coordinate scales by the same factor.
        val vector = ImageVector.Builder(
            name = "Step",
            defaultWidth = 79.dp,
            defaultHeight = 79.dp,
            viewportWidth = 79f,
            viewportHeight = 79f
        )
        // Path 1
        val path1 = PathBuilder().moveTo(10.2701f, 50.55f).lineTo(35.1901f, 75.47f)
        // Path 1 runs diagonally from (10.27, 50.55) to (35.19, 75.47) and rounds into a bottom
        // edge reaching x 69.57. It then rises to y 72.02 and returns left to x 39.06 before
        // running diagonally up to (12.21, 45.16). The last curve rounds the corner back to the
        // start.
        path1.curveTo(36.1101f, 76.39f, 37.3501f, 76.9f, 38.6401f, 76.9f)
        path1.horizontalLineTo(69.5701f)
        path1.curveTo(70.9201f, 76.9f, 72.0101f, 75.81f, 72.0101f, 74.46f)
        path1.verticalLineTo(72.02f)
        path1.horizontalLineTo(39.0601f)
        path1.lineTo(12.2101f, 45.16f)
        path1.lineTo(10.2701f, 47.1f)
        path1.curveTo(9.3201f, 48.05f, 9.3201f, 49.6f, 10.2701f, 50.55f)
        path1.close()
        // All ten paths pass stroke = null, so the width, cap, join and miter arguments have no
        // visible effect. Every outline in this icon is a filled contour, and paths added later
        // paint over earlier ones.
        vector.addPath(
            pathData = path1.nodes,
            fill = SolidColor(Color(0xFFEDEBFD)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 2
        val path2 = PathBuilder().moveTo(12.21f, 45.16f).lineTo(39.06f, 72.0099f).horizontalLineTo(72.02f)
        // Path 2 is left open here and is closed inside the addPath argument below.
        path2.verticalLineTo(68.3499f)
        path2.curveTo(72.02f, 63.4599f, 68.4f, 59.32f, 63.55f, 58.67f)
        path2.lineTo(55.13f, 57.55f)
        path2.curveTo(54.26f, 57.43f, 53.51f, 56.8499f, 53.19f, 56.0399f)
        path2.lineTo(49.18f, 46.01f)
        path2.curveTo(48.35f, 43.93f, 46.11f, 42.7899f, 43.94f, 43.3299f)
        path2.curveTo(40.59f, 44.1699f, 40.04f, 44.37f, 38.87f, 44.37f)
        path2.curveTo(33.92f, 44.37f, 30.38f, 39.51f, 31.96f, 34.78f)
        path2.curveTo(32.34f, 33.63f, 32.8f, 32.66f, 32.28f, 31.41f)
        path2.curveTo(31.42f, 29.26f, 28.66f, 28.73f, 27.05f, 30.34f)
        // Drawing a line back to the start point (12.21, 45.16) and closing seals the contour,
        // which is filled with the icon colour at full alpha.
        vector.addPath(
            pathData = path2.lineTo(12.21f, 45.16f).close().nodes,
            fill = SolidColor(icon),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 3
        val path3 = PathBuilder().moveTo(10.2796f, 50.55f).lineTo(35.1996f, 75.47f)
        // Path 3 follows almost the same start and diagonal as path 1, but its bottom edge stops
        // at x 46.13 instead of 69.57. Painted after path 1, it tints only that left strip.
        path3.curveTo(36.1196f, 76.39f, 37.3596f, 76.9f, 38.6496f, 76.9f)
        path3.horizontalLineTo(46.1296f)
        path3.curveTo(44.8396f, 76.9f, 43.5896f, 76.39f, 42.6796f, 75.47f)
        path3.lineTo(39.2296f, 72.02f)
        path3.curveTo(38.9896f, 72.02f, 41.1496f, 74.09f, 12.2196f, 45.17f)
        path3.lineTo(10.2796f, 47.11f)
        path3.curveTo(9.3196f, 48.05f, 9.3196f, 49.6f, 10.2796f, 50.55f)
        path3.close()
        // copy(alpha = 0.4f) replaces the colour's alpha rather than scaling it, so an icon colour
        // with alpha 0.5 still ends up at 0.4. The result blends over path 1's fixed fill.
        vector.addPath(
            pathData = path3.nodes,
            fill = SolidColor(icon.copy(alpha = 0.4f)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 4
        val path4 = PathBuilder().moveTo(17.67f, 50.62f)
        // Path 4 is a small region that starts at (17.67, 50.62), runs to (32.49, 32.36) and
        // curves to (27.04, 30.34). It then returns through (12.21, 45.16), which the addPath
        // argument below supplies before closing.
        path4.curveTo(16.72f, 49.67f, 16.72f, 48.12f, 17.67f, 47.17f)
        path4.lineTo(32.49f, 32.36f)
        path4.curveTo(32.29f, 29.64f, 28.97f, 28.4f, 27.04f, 30.34f)
        // The closing segments are appended inline: a line to (12.21, 45.16), a line back to the
        // start, then close.
        vector.addPath(
            pathData = path4.lineTo(12.21f, 45.16f).lineTo(17.67f, 50.62f).close().nodes,
            fill = SolidColor(icon.copy(alpha = 0.4f)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 5
        val path5 = PathBuilder().moveTo(40.6196f, 44.16f)
        // Path 5 runs from (40.62, 44.16) out to the top-right corner at (78.11, 0) and across the
        // top to x 53.71. It then comes down to (31.57, 30.35) and curves back to the start.
        path5.curveTo(42.5096f, 43.69f, 41.7496f, 43.88f, 43.9196f, 43.33f)
        path5.curveTo(45.1796f, 43.02f, 46.4996f, 43.26f, 47.5396f, 43.99f)
        path5.curveTo(47.5596f, 44.01f, 47.1696f, 44.37f, 76.8896f, 14.64f)
        path5.lineTo(78.1096f, 0.0f).horizontalLineTo(53.7096f).verticalLineTo(1.22f)
        path5.lineTo(31.5696f, 30.35f)
        path5.curveTo(32.1696f, 30.96f, 32.4996f, 31.77f, 32.4996f, 32.6f)
        path5.curveTo(32.4996f, 33.28f, 32.3096f, 33.69f, 31.9396f, 34.78f)
        path5.curveTo(30.1296f, 40.22f, 35.0396f, 45.56f, 40.6196f, 44.16f)
        path5.close()
        // Fixed colour, independent of both arguments.
        vector.addPath(
            pathData = path5.nodes,
            fill = SolidColor(Color(0xFFEBB19C)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 6
        val path6 = PathBuilder().moveTo(40.6295f, 44.16f).lineTo(42.1995f, 43.77f)
        // Path 6 shares path 5's left edge and closing curves, but its top edge ends at x 61.31
        // instead of 78.11. Painted after path 5, it recolours only the left part of that band.
        path6.curveTo(38.7095f, 42.25f, 37.0195f, 38.34f, 38.1995f, 34.79f)
        path6.curveTo(38.6095f, 33.55f, 39.0395f, 32.68f, 38.5195f, 31.4f)
        path6.curveTo(38.1895f, 30.6f, 38.3495f, 29.68f, 38.8695f, 28.98f)
        path6.lineTo(61.3095f, 0.0f).horizontalLineTo(53.7095f).verticalLineTo(1.22f)
        path6.lineTo(31.5695f, 30.35f)
        path6.curveTo(32.1695f, 30.96f, 32.4995f, 31.77f, 32.4995f, 32.6f)
        path6.curveTo(32.4995f, 33.28f, 32.3095f, 33.69f, 31.9395f, 34.78f)
        path6.curveTo(30.1295f, 40.22f, 35.0395f, 45.56f, 40.6295f, 44.16f)
        path6.close()
        vector.addPath(
            pathData = path6.nodes,
            fill = SolidColor(Color(0xFFE58D72)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 7
        val path7 = PathBuilder().moveTo(1.22f, 75.68f).horizontalLineTo(33.67f).lineTo(9.41f, 51.42f)
        // Path 7 is painted after every coloured fill, so its contours sit on top of them. It
        // consists of several subpaths, each begun with moveTo after a close.
        path7.curveTo(7.98f, 49.99f, 7.99f, 47.66f, 9.41f, 46.24f)
        path7.curveTo(13.07f, 42.58f, 21.82f, 33.83f, 26.17f, 29.48f)
        path7.curveTo(27.64f, 28.01f, 29.85f, 27.81f, 31.52f, 28.78f)
        path7.lineTo(52.73f, 0.49f)
        path7.curveTo(53.13f, -0.05f, 53.9f, -0.16f, 54.44f, 0.25f)
        path7.curveTo(54.98f, 0.65f, 55.09f, 1.42f, 54.68f, 1.96f)
        path7.lineTo(33.22f, 30.57f)
        path7.curveTo(33.54f, 31.19f, 33.71f, 31.88f, 33.71f, 32.6f)
        path7.curveTo(33.71f, 33.49f, 33.48f, 34.02f, 33.09f, 35.17f)
        path7.curveTo(31.76f, 39.17f, 34.78f, 43.16f, 38.85f, 43.16f)
        path7.curveTo(39.85f, 43.16f, 40.26f, 43.0f, 43.63f, 42.15f)
        path7.curveTo(44.88f, 41.84f, 46.19f, 41.97f, 47.34f, 42.48f)
        path7.lineTo(76.04f, 13.78f)
        path7.curveTo(76.52f, 13.3f, 77.29f, 13.3f, 77.77f, 13.78f)
        path7.curveTo(78.25f, 14.26f, 78.25f, 15.03f, 77.77f, 15.51f)
        path7.lineTo(49.32f, 43.95f)
        path7.curveTo(50.16f, 44.92f, 49.91f, 44.59f, 54.31f, 55.59f)
        path7.curveTo(54.47f, 56.0f, 54.85f, 56.29f, 55.28f, 56.35f)
        path7.lineTo(63.7f, 57.47f)
        path7.curveTo(69.14f, 58.19f, 73.23f, 62.88f, 73.23f, 68.36f)
        path7.verticalLineTo(74.46f)
        path7.curveTo(73.23f, 76.48f, 71.59f, 78.12f, 69.57f, 78.12f)
        path7.horizontalLineTo(1.22f)
        path7.curveTo(0.55f, 78.12f, 0.0f, 77.57f, 0.0f, 76.9f)
        path7.curveTo(0.0f, 76.22f, 0.55f, 75.68f, 1.22f, 75.68f)
        // A second subpath starts here. With PathFillType.NonZero, whether an inner subpath leaves
        // a gap or fills solid depends on its winding direction relative to the outer contour, so
        // reversing its point order can change the result.
        path7.close().moveTo(63.38f, 59.89f).lineTo(54.96f, 58.77f)
        path7.curveTo(53.65f, 58.59f, 52.53f, 57.72f, 52.05f, 56.5f)
        path7.lineTo(51.42f, 54.92f)
        path7.curveTo(51.3f, 54.94f, 51.8f, 54.93f, 43.95f, 54.93f)
        path7.curveTo(43.28f, 54.93f, 42.73f, 54.38f, 42.73f, 53.71f)
        path7.curveTo(42.73f, 53.04f, 43.28f, 52.49f, 43.95f, 52.49f)
        path7.horizontalLineTo(50.45f).lineTo(49.47f, 50.05f).horizontalLineTo(43.95f)
        path7.curveTo(43.28f, 50.05f, 42.73f, 49.5f, 42.73f, 48.83f)
        path7.curveTo(42.73f, 48.16f, 43.28f, 47.61f, 43.95f, 47.61f)
        path7.horizontalLineTo(48.5f)
        path7.lineTo(48.05f, 46.48f)
        path7.curveTo(47.44f, 44.96f, 45.8f, 44.14f, 44.24f, 44.53f)
        path7.curveTo(40.76f, 45.4f, 40.19f, 45.61f, 38.87f, 45.61f)
        path7.curveTo(33.15f, 45.61f, 28.93f, 40.0f, 30.8f, 34.41f)
        path7.curveTo(31.19f, 33.25f, 31.29f, 33.04f, 31.29f, 32.61f)
        path7.curveTo(31.29f, 30.86f, 29.16f, 29.96f, 27.91f, 31.21f)
        path7.lineTo(13.94f, 45.16f)
        path7.lineTo(39.57f, 70.79f).horizontalLineTo(70.8f).verticalLineTo(68.35f)
        path7.curveTo(70.8f, 64.1f, 67.61f, 60.45f, 63.38f, 59.89f)
        path7.close()
        // Third subpath: the strip along the bottom from (12.21, 46.89) to the right edge at x
        // 70.8, between y 73.24 and 75.68.
        path7.moveTo(69.58f, 75.68f)
        path7.curveTo(70.25f, 75.68f, 70.8f, 75.13f, 70.8f, 74.46f)
        path7.verticalLineTo(73.24f)
        path7.horizontalLineTo(39.06f)
        path7.curveTo(38.74f, 73.24f, 38.43f, 73.11f, 38.2f, 72.88f)
        path7.lineTo(12.21f, 46.89f)
        path7.lineTo(11.14f, 47.96f)
        path7.curveTo(10.67f, 48.43f, 10.66f, 49.21f, 11.14f, 49.69f)
        path7.lineTo(36.06f, 74.61f)
        path7.curveTo(36.75f, 75.3f, 37.67f, 75.68f, 38.65f, 75.68f)
        path7.curveTo(39.69f, 75.68f, 68.53f, 75.68f, 69.58f, 75.68f)
        path7.close()
        // All of path 7 uses the stroke colour, as do paths 8 to 10.
        vector.addPath(
            pathData = path7.nodes,
            fill = SolidColor(strokeColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 8
        val path8 = PathBuilder().moveTo(20.7498f, 67.13f)
        // Path 8 is a rounded bar spanning x 8.55 to 21.97 and y 67.13 to 69.57. Its height is
        // 2.44, so each round end has radius 1.22.
        path8.curveTo(21.4198f, 67.13f, 21.9698f, 67.68f, 21.9698f, 68.35f)
        path8.curveTo(21.9698f, 69.02f, 21.4198f, 69.57f, 20.7498f, 69.57f)
        path8.horizontalLineTo(9.7698f)
        path8.curveTo(9.0998f, 69.57f, 8.5498f, 69.02f, 8.5498f, 68.35f)
        path8.curveTo(8.5498f, 67.68f, 9.0998f, 67.13f, 9.7698f, 67.13f)
        // A horizontal line back to x 20.7498 returns to the start point on y 67.13 before
        // closing.
        vector.addPath(
            pathData = path8.horizontalLineTo(20.7498f).close().nodes,
            fill = SolidColor(strokeColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 9
        val path9 = PathBuilder().moveTo(6.1105f, 68.35f)
        // Path 9 is a shorter bar in the same y band as path 8, spanning x 1.23 to 6.11, which
        // leaves a gap before path 8 begins at 8.55.
        path9.curveTo(6.1105f, 69.02f, 5.5605f, 69.57f, 4.8905f, 69.57f)
        path9.horizontalLineTo(2.4505f)
        path9.curveTo(1.7805f, 69.57f, 1.2305f, 69.02f, 1.2305f, 68.35f)
        path9.curveTo(1.2305f, 67.68f, 1.7805f, 67.13f, 2.4505f, 67.13f)
        path9.horizontalLineTo(4.8905f)
        path9.curveTo(5.5605f, 67.13f, 6.1105f, 67.68f, 6.1105f, 68.35f)
        path9.close()
        vector.addPath(
            pathData = path9.nodes,
            fill = SolidColor(strokeColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // Path 10
        val path10 = PathBuilder().moveTo(13.4296f, 61.0301f)
        // Path 10 is a bar one row higher, spanning x 4.89 to 13.43 and y 59.81 to 62.25, again
        // 2.44 tall.
        path10.curveTo(13.4296f, 61.7001f, 12.8796f, 62.2501f, 12.2096f, 62.2501f)
        path10.horizontalLineTo(6.1097f)
        path10.curveTo(5.4397f, 62.2501f, 4.8896f, 61.7001f, 4.8896f, 61.0301f)
        path10.curveTo(4.8896f, 60.3601f, 5.4397f, 59.8101f, 6.1097f, 59.8101f)
        path10.horizontalLineTo(12.2096f)
        path10.curveTo(12.8896f, 59.8101f, 13.4296f, 60.3601f, 13.4296f, 61.0301f)
        path10.close()
        vector.addPath(
            pathData = path10.nodes,
            fill = SolidColor(strokeColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        // build produces the finished ImageVector, which is stored so that later calls skip the
        // path work entirely.
        stepIcon = vector.build();
        // Returns the value just stored on the line above.
        return stepIcon!!
    }
}
