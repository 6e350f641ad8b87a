/*
 * Builds a small two-color vector icon with Compose's ImageVector builder and keeps it in a single
 * cached field, so the path geometry is laid out only on the first call. The paths are added in a
 * fixed order, and each later path paints over the earlier ones. The order runs from a fixed light
 * backing, to the main color, to two translucent tints of it, to the outline color on top. Calling
 * resetCachedImage before the next build is the only way to get a vector with different colors.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * A singleton, so the cache below is shared by every caller in the process.
 */
object GoldStepColoredIcon {
    /**
     * Holds the last built vector, or null before the first build and after a reset. It is
     * publicly writable, so outside code can also replace or clear it.
     */
    var cachedImage: ImageVector? = null

    // Built once; later calls return the cached vector whatever colors are passed.
    fun resetCachedImage() {
        // Clearing this forces the next buildGoldStepColored call to rebuild the vector from its
        // arguments.
        cachedImage = null
    }

    /**
     * Returns the cached vector if there is one. Otherwise it builds a new one from the two
     * colors, stores it and returns it. JvmStatic and JvmName let Java callers reach it as a
     * static method under this exact name.
     */
    @JvmStatic
    @JvmName("buildGoldStepColored")
    fun buildGoldStepColored(mainColor: Color, outlineColor: Color): ImageVector {

        // Reads the field once into a local, so the null check and the returned value see the same
        // reference.
        val cached = cachedImage
        if (cached != null) return cached

        // The viewport matches the default size, so one viewport unit is one dp at default size.
        // Drawn at 34 by 22 dp, every coordinate below scales by 2. The built result is stored
        // through also before it is returned.
        return ImageVector.Builder(
            name = "GoldStepColored",
            defaultWidth = 17.dp,
            defaultHeight = 11.dp,
            viewportWidth = 17f,
            viewportHeight = 11f
        ).apply {
            // The bottom layer uses a fixed color that comes from neither parameter, so this strip
            // looks the same for any mainColor. It runs diagonally from about (2.4, 4.9) down to
            // the bottom edge at y 10.73, then right to x 15.99.
            path(
                fill = SolidColor(Color(0xFFEDEBFD))
            ) {
                moveTo(2.3915f, 4.9274f)
                lineTo(7.8803f, 10.4162f)
                curveTo(8.082f, 10.6179f, 8.3555f, 10.7311f, 8.6405f, 10.7311f)
                lineTo(15.4545f, 10.7311f)
                curveTo(15.7516f, 10.7311f, 15.9922f, 10.4905f, 15.9922f, 10.1934f)
                lineTo(15.9922f, 9.6557f)
                lineTo(8.7329f, 9.6557f)
                lineTo(2.818f, 3.7407f)
                lineTo(2.3915f, 4.1672f)
                curveTo(2.1818f, 4.3769f, 2.1818f, 4.7177f, 2.3915f, 4.9274f)
                close()
            }

            // The main body in the full mainColor. It has no close() call, but a filled contour is
            // still closed back to its start at (2.818, 3.7405) when it is filled.
            path(
                fill = SolidColor(mainColor),
            ) {
                moveTo(2.818f, 3.7405f)
                lineTo(8.7329f, 9.6554f)
                lineTo(15.9922f, 9.6554f)
                lineTo(15.9922f, 8.8498f)
                curveTo(15.9922f, 7.772f, 15.194f, 6.8603f, 14.1256f, 6.7178f)
                lineTo(12.2708f, 6.4708f)
                curveTo(12.0782f, 6.4449f, 11.9146f, 6.3175f, 11.8427f, 6.1374f)
                lineTo(10.9591f, 3.9283f)
                curveTo(10.7753f, 3.4703f, 10.2823f, 3.2189f, 9.8047f, 3.3382f)
                curveTo(9.0663f, 3.523f, 8.946f, 3.5681f, 8.6876f, 3.5681f)
                curveTo(7.5973f, 3.5681f, 6.8166f, 2.498f, 7.1648f, 1.4548f)
                curveTo(7.2495f, 1.2004f, 7.35f, 0.9873f, 7.2364f, 0.7114f)
                curveTo(7.0472f, 0.2376f, 6.4382f, 0.1203f, 6.0837f, 0.4748f)
                lineTo(2.818f, 3.7405f)
            }
            // The copy replaces the alpha rather than scaling it. An opaque mainColor and one at
            // alpha 0.5 both end up at 0.4. This contour mostly retraces the light strip's
            // outline, so the tint shades part of it.
            path(
                fill = SolidColor(mainColor.copy(alpha = 0.4f)),
            ) {
                moveTo(2.3904f, 4.9274f)
                lineTo(7.8792f, 10.4162f)
                curveTo(8.0808f, 10.6179f, 8.3544f, 10.7311f, 8.6394f, 10.7311f)
                lineTo(10.2861f, 10.7311f)
                curveTo(10.0011f, 10.7311f, 9.7276f, 10.6179f, 9.5259f, 10.4162f)
                lineTo(8.7654f, 9.6557f)
                curveTo(8.7133f, 9.6557f, 9.1885f, 10.1124f, 2.8168f, 3.7407f)
                lineTo(2.3904f, 4.1672f)
                curveTo(2.1806f, 4.3769f, 2.1806f, 4.7177f, 2.3904f, 4.9274f)
                close()
            }
            // A second 40% tint over the small wedge at the top left, from about x 2.8 to 7.3. It
            // shades the upper edge of the main body.
            path(
                fill = SolidColor(mainColor.copy(alpha = 0.4f)),
            ) {
                moveTo(4.0199f, 4.9436f)
                curveTo(3.8102f, 4.7339f, 3.8102f, 4.3931f, 4.0199f, 4.1834f)
                lineTo(7.2842f, 0.9211f)
                curveTo(7.2401f, 0.3216f, 6.5089f, 0.0497f, 6.0834f, 0.4751f)
                lineTo(2.8177f, 3.7408f)
                lineTo(4.0199f, 4.9436f)
                close()
            }
            // Painted last among the large shapes, so the outline color covers every edge drawn
            // before it. The first contour is the whole silhouette. It has a flat base from x
            // 0.269 to about 16.13 between y 10.46 and 11, and a left end rounded with radius
            // about 0.27.
            path(
                fill = SolidColor(outlineColor),
            ) {
                moveTo(0.269f, 10.4623f)
                lineTo(7.417f, 10.4623f)
                lineTo(2.0724f, 5.1177f)
                curveTo(1.7572f, 4.8024f, 1.7599f, 4.2899f, 2.0724f, 3.977f)
                curveTo(2.878f, 3.1718f, 4.8064f, 1.2434f, 5.7646f, 0.2852f)
                // The y value of -0.0388 lies just above the viewport top.
                curveTo(6.0889f, -0.0388f, 6.5755f, -0.0821f, 6.9422f, 0.1316f)
                curveTo(7.0675f, 0.263f, 7.1929f, 0.3948f, 7.3182f, 0.5262f)
                curveTo(7.3344f, 0.5571f, 7.3545f, 0.6005f, 7.3734f, 0.6539f)
                curveTo(7.4086f, 0.7554f, 7.4271f, 0.8633f, 7.4271f, 0.9742f)
                curveTo(7.4271f, 1.1704f, 7.3754f, 1.2871f, 7.291f, 1.5405f)
                curveTo(6.997f, 2.422f, 7.6634f, 3.2998f, 8.5587f, 3.2998f)
                curveTo(8.7788f, 3.2998f, 8.8686f, 3.2635f, 9.6106f, 3.078f)
                curveTo(9.8859f, 3.0091f, 10.1739f, 3.0384f, 10.4269f, 3.1513f)
                curveTo(10.5725f, 3.2592f, 10.718f, 3.367f, 10.8638f, 3.4749f)
                curveTo(11.0497f, 3.6893f, 10.9942f, 3.6151f, 11.9635f, 6.0385f)
                curveTo(11.9994f, 6.1282f, 12.0814f, 6.1921f, 12.1776f, 6.2052f)
                lineTo(14.0324f, 6.4522f)
                curveTo(15.2291f, 6.6115f, 16.1318f, 7.6426f, 16.1318f, 8.8501f)
                lineTo(16.1318f, 10.1934f)
                curveTo(16.1318f, 10.638f, 15.7699f, 11.0f, 15.3253f, 11.0f)
                lineTo(0.269f, 11.0f)
                curveTo(0.1215f, 11.0f, 0.0002f, 10.8787f, 0.0002f, 10.7311f)
                curveTo(0.0002f, 10.5839f, 0.1215f, 10.4623f, 0.269f, 10.4623f)
                close()
                // This starts a separate contour in the same path. It traces the inner edge of the
                // outline around the main body. The short detours at y 5.35 to 5.89 and 4.28 to
                // 4.82 form two small tick marks.
                moveTo(13.9611f, 6.9846f)
                lineTo(12.106f, 6.7375f)
                curveTo(11.8176f, 6.6989f, 11.5716f, 6.507f, 11.4641f, 6.2375f)
                lineTo(11.3249f, 5.8896f)
                curveTo(11.2984f, 5.893f, 11.4096f, 5.8916f, 9.6795f, 5.8916f)
                curveTo(9.531f, 5.8916f, 9.4107f, 5.7713f, 9.4107f, 5.6228f)
                curveTo(9.4107f, 5.4742f, 9.531f, 5.3539f, 9.6795f, 5.3539f)
                lineTo(11.1109f, 5.3539f)
                lineTo(10.8958f, 4.8162f)
                lineTo(9.6792f, 4.8162f)
                curveTo(9.5306f, 4.8162f, 9.4103f, 4.6959f, 9.4103f, 4.5473f)
                curveTo(9.4103f, 4.3988f, 9.5306f, 4.2785f, 9.6792f, 4.2785f)
                lineTo(10.6803f, 4.2785f)
                lineTo(10.5805f, 4.0288f)
                curveTo(10.4461f, 3.6934f, 10.0852f, 3.5129f, 9.7407f, 3.5993f)
                curveTo(8.9741f, 3.7908f, 8.8481f, 3.8372f, 8.5584f, 3.8372f)
                curveTo(7.2984f, 3.8372f, 6.3695f, 2.6018f, 6.7805f, 1.3701f)
                curveTo(6.8659f, 1.1143f, 6.8891f, 1.0673f, 6.8891f, 0.9738f)
                curveTo(6.8891f, 0.589f, 6.4202f, 0.3894f, 6.1447f, 0.6653f)
                lineTo(3.0692f, 3.7408f)
                lineTo(8.7153f, 9.3868f)
                lineTo(15.5941f, 9.3868f)
                lineTo(15.5941f, 8.8501f)
                curveTo(15.5941f, 7.9108f, 14.8921f, 7.1089f, 13.9611f, 6.9846f)
                close()
                // The third contour traces the inner edge of the diagonal strip and the base
                // between x about 2.35 and 15.59.
                moveTo(15.3253f, 10.4623f)
                curveTo(15.4735f, 10.4623f, 15.5941f, 10.3416f, 15.5941f, 10.1934f)
                lineTo(15.5941f, 9.9246f)
                lineTo(8.6037f, 9.9246f)
                curveTo(8.5325f, 9.9246f, 8.4639f, 9.8963f, 8.4135f, 9.8459f)
                lineTo(2.6888f, 4.1212f)
                lineTo(2.4525f, 4.3575f)
                curveTo(2.348f, 4.462f, 2.347f, 4.632f, 2.4525f, 4.7376f)
                lineTo(7.9413f, 10.226f)
                curveTo(8.0936f, 10.3783f, 8.2962f, 10.4623f, 8.5116f, 10.4623f)
                curveTo(8.7419f, 10.4623f, 15.0957f, 10.4623f, 15.3253f, 10.4623f)
                close()
            }
            // A horizontal bar with rounded ends, from x 2.01 to 4.97 and y 8.58 to 9.12. Like the
            // main body, it is closed implicitly when it is filled.
            path(
                fill = SolidColor(outlineColor),
            ) {
                moveTo(4.6999f, 8.5803f)
                curveTo(4.8484f, 8.5803f, 4.9688f, 8.7006f, 4.9688f, 8.8492f)
                curveTo(4.9688f, 8.9977f, 4.8484f, 9.118f, 4.6999f, 9.118f)
                lineTo(2.2801f, 9.118f)
                curveTo(2.1316f, 9.118f, 2.0113f, 8.9977f, 2.0113f, 8.8492f)
                curveTo(2.0113f, 8.7006f, 2.1316f, 8.5803f, 2.2801f, 8.5803f)
                lineTo(4.6999f, 8.5803f)
            }
            // A shorter bar at the same height, from x 0.40 to 1.47, to the left of the previous
            // one.
            path(
                fill = SolidColor(outlineColor),
            ) {
                moveTo(1.4746f, 8.8492f)
                curveTo(1.4746f, 8.9977f, 1.3543f, 9.118f, 1.2057f, 9.118f)
                lineTo(0.668f, 9.118f)
                curveTo(0.5195f, 9.118f, 0.3992f, 8.9977f, 0.3992f, 8.8492f)
                curveTo(0.3992f, 8.7006f, 0.5195f, 8.5803f, 0.668f, 8.5803f)
                lineTo(1.2057f, 8.5803f)
                curveTo(1.3543f, 8.5803f, 1.4746f, 8.701f, 1.4746f, 8.8492f)
                close()
            }
            // A higher bar, from x 1.20 to 3.09 between y 6.97 and 7.51. Together with the two
            // bars below it, it forms three short marks on the icon's left side.
            path(
                fill = SolidColor(outlineColor),
            ) {
                moveTo(3.0869f, 7.2361f)
                curveTo(3.0869f, 7.3847f, 2.9666f, 7.505f, 2.818f, 7.505f)
                lineTo(1.4737f, 7.505f)
                curveTo(1.3252f, 7.505f, 1.2049f, 7.3847f, 1.2049f, 7.2361f)
                curveTo(1.2049f, 7.0876f, 1.3252f, 6.9673f, 1.4737f, 6.9673f)
                lineTo(2.818f, 6.9673f)
                curveTo(2.9666f, 6.9673f, 3.0869f, 7.0879f, 3.0869f, 7.2361f)
                close()
            }
        }.build().also { cachedImage = it }
    }
}
