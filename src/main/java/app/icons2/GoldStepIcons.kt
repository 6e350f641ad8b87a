/*
 * Builds one Compose ImageVector, a 25 by 17 icon made of eight filled paths, and keeps it in a
 * single cached field of the object. getGoldStepWhite adds the paths in paint order, with each
 * later path drawn over the earlier ones: light fills first, then a shade-tinted patch, then the
 * stroke-colored outline and three small capsule bars on top. Only the shade and stroke arguments
 * of the call that builds the vector affect its colors; every other fill is a fixed constant.
 * resetGoldStepWhiteCache clears the field, so the next getGoldStepWhite call builds again with
 * the colors it is given.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object GoldStepIcons {

    // Built once; later calls return this instance whatever colors they pass
    private var goldStepWhiteCache: ImageVector? = null
    /**
     * Nulling the field is the only way in this object to get a vector with other colors; the next
     * getGoldStepWhite call rebuilds it and caches the new result.
     */
    fun resetGoldStepWhiteCache() {
        goldStepWhiteCache = null
    }

    @JvmStatic
    @JvmName("getGoldStepWhite")
    fun getGoldStepWhite(
        shade: Color,
        stroke: Color
    ): ImageVector {
        // The shade and stroke values are baked into the path fills only when the vector is first
        // built, so callers must reset the cache before calling with different colors.
        if (goldStepWhiteCache != null) return goldStepWhiteCache!!

        // The viewport matches the default size, so one path unit is one dp at default size; for
        // example, x 24.7158 lies about 24.7 dp from the left edge. The built vector is stored in
        // the cache just before it is returned.
        return ImageVector.Builder(
            name = "GoldStepWhite",
            defaultWidth = 25.dp,
            defaultHeight = 17.dp,
            viewportWidth = 25f,
            viewportHeight = 17f
        ).apply {

            // 1. CORPO PRINCIPAL
            addPath(
                pathData = PathBuilder().apply {
                    // The first edge runs at 45 degrees: from (3.6966, 7.6150) to (12.1793,
                    // 16.0977) both x and y grow by 8.4827, and the return edge from (13.4970,
                    // 14.9223) to (4.3557, 5.7810) is parallel to it.
                    moveTo(3.6966f, 7.6150f)
                    lineTo(12.1793f, 16.0977f)
                    curveTo(12.4909f, 16.4093f, 12.9137f, 16.5843f, 13.3542f, 16.5843f)
                    horizontalLineTo(23.8848f)
                    curveTo(24.3439f, 16.5843f, 24.7158f, 16.2124f, 24.7158f, 15.7533f)
                    verticalLineTo(14.9223f)
                    horizontalLineTo(13.4970f)
                    lineTo(4.3557f, 5.7810f)
                    lineTo(3.6966f, 6.4401f)
                    // Both control points sit at x 3.3725, left of the tip, so this curve rounds
                    // the left corner between y 6.4401 and 7.6150 instead of leaving a sharp
                    // point.
                    curveTo(3.3725f, 6.7642f, 3.3725f, 7.2909f, 3.6966f, 7.6150f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFEDEBFD))
            )

            // This white region shares the diagonal from (4.3557, 5.78) to (13.4970, 14.92) with
            // the body above, so the two fills meet along one edge, with this one lying above it.
            val shadow = PathBuilder().apply {
                moveTo(4.3557f, 5.7818f)
                lineTo(13.4970f, 14.9231f)
                lineTo(24.7158f, 14.9231f)
                verticalLineTo(13.6781f)
                curveTo(24.7158f, 12.0124f, 23.4823f, 10.6033f, 21.8311f, 10.3831f)
                lineTo(18.9646f, 10.0013f)
                curveTo(18.6670f, 9.9613f, 18.4141f, 9.7645f, 18.3029f, 9.4861f)
                lineTo(16.9374f, 6.0721f)
                curveTo(16.6533f, 5.3642f, 15.8914f, 4.9757f, 15.1533f, 5.1601f)
                curveTo(14.0122f, 5.4457f, 13.8263f, 5.5153f, 13.4269f, 5.5153f)
                curveTo(11.7420f, 5.5153f, 10.5354f, 3.8616f, 11.0735f, 2.2494f)
                curveTo(11.2044f, 1.8562f, 11.3597f, 1.5269f, 11.1841f, 1.1005f)
                curveTo(10.8917f, 0.3682f, 9.9506f, 0.1869f, 9.4026f, 0.7349f)
                lineTo(4.3557f, 5.7818f)
                close()
            }

            addPath(
                pathData = shadow.nodes,
                fill = SolidColor(Color.White)
            )

            // The darker tint repeats the body's left end, shifted 0.0027 to the left, but stops
            // at x 15.8965 on the bottom edge, so it covers only the left part of the light body.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(3.6939f, 7.6150f)
                    lineTo(12.1766f, 16.0977f)
                    curveTo(12.4882f, 16.4093f, 12.9110f, 16.5843f, 13.3515f, 16.5843f)
                    horizontalLineTo(15.8965f)
                    curveTo(15.4560f, 16.5843f, 15.0333f, 16.4093f, 14.7216f, 16.0977f)
                    lineTo(13.5462f, 14.9223f)
                    curveTo(13.4657f, 14.9223f, 14.2002f, 15.6281f, 4.3530f, 5.7810f)
                    lineTo(3.6939f, 6.4401f)
                    curveTo(3.3698f, 6.7642f, 3.3698f, 7.2909f, 3.6939f, 7.6150f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFD2D2FC)),
                fillAlpha = 1.0f
            )

            // copy replaces the alpha of shade with 0.4 whatever alpha it had, so an opaque shade
            // shows at 40 percent over the white region along the upper left edge.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(6.2120f, 7.6402f)
                    curveTo(5.8879f, 7.3161f, 5.8879f, 6.7894f, 6.2120f, 6.4653f)
                    lineTo(11.2568f, 1.4236f)
                    curveTo(11.1888f, 0.4970f, 10.0586f, 0.0768f, 9.4010f, 0.7344f)
                    lineTo(4.3541f, 5.7813f)
                    lineTo(6.2120f, 7.6402f)
                    close()
                }.nodes,
                fill = SolidColor(shade.copy(alpha = 0.4f))
            )

            // Added after all the fills, this stroke-colored path is painted over them. It holds
            // three closed subpaths under addPath's default nonzero fill rule, so whether the
            // inner two leave the fills visible depends on their winding direction relative to the
            // outer one.
            addPath(
                pathData = PathBuilder().apply {
                    // --- Silhueta Principal ---
                    moveTo(0.4154f, 16.1690f)
                    // The baseline band is 17.0 - 16.169 = 0.831 thick; the two curves at the end
                    // of this subpath give it a rounded left end reaching x -0.0001, which is a
                    // radius of about 0.4155.
                    horizontalLineTo(11.4623f)
                    lineTo(3.2025f, 7.9091f)
                    curveTo(2.7153f, 7.4219f, 2.7194f, 6.6298f, 3.2025f, 6.1463f)
                    curveTo(4.4475f, 4.9018f, 7.4277f, 1.9216f, 8.9085f, 0.4408f)
                    curveTo(9.4097f, -0.0599f, 10.1618f, -0.1269f, 10.7285f, 0.2034f)
                    curveTo(10.9222f, 0.4065f, 11.1159f, 0.6101f, 11.3096f, 0.8132f)
                    curveTo(11.3346f, 0.8610f, 11.3657f, 0.9280f, 11.3948f, 1.0106f)
                    curveTo(11.4494f, 1.1674f, 11.4779f, 1.3341f, 11.4779f, 1.5055f)
                    curveTo(11.4779f, 1.8089f, 11.3979f, 1.9891f, 11.2676f, 2.3807f)
                    curveTo(10.8131f, 3.7431f, 11.8431f, 5.0997f, 13.2267f, 5.0997f)
                    curveTo(13.5669f, 5.0997f, 13.7056f, 5.0436f, 14.8524f, 4.7569f)
                    curveTo(15.2778f, 4.6505f, 15.7229f, 4.6956f, 16.1140f, 4.8702f)
                    curveTo(16.3389f, 5.0369f, 16.5638f, 5.2036f, 16.7892f, 5.3703f)
                    curveTo(17.0764f, 5.7017f, 16.9907f, 5.5869f, 18.4887f, 9.3322f)
                    curveTo(18.5442f, 9.4709f, 18.6710f, 9.5696f, 18.8195f, 9.5899f)
                    lineTo(21.6860f, 9.9716f)
                    curveTo(23.5356f, 10.2178f, 24.9307f, 11.8113f, 24.9307f, 13.6775f)
                    verticalLineTo(15.7535f)
                    curveTo(24.9307f, 16.4406f, 24.3713f, 17.0f, 23.6841f, 17.0f)
                    horizontalLineTo(0.4154f)
                    curveTo(0.1874f, 17.0f, -0.0001f, 16.8125f, -0.0001f, 16.5845f)
                    curveTo(-0.0001f, 16.357f, 0.1874f, 16.169f, 0.4154f, 16.169f)
                    close()

                    // The second subpath traces the inner border of the upper shape; the pairs of
                    // half-round curves at x 14.54 form two short rounded ticks, at y 6.61 to 7.44
                    // and 8.27 to 9.11, pointing left from the right-hand edge.
                    moveTo(21.5759f, 10.7943f)
                    lineTo(18.7089f, 10.4126f)
                    curveTo(18.2632f, 10.3528f, 17.8831f, 10.0563f, 17.7168f, 9.6397f)
                    lineTo(17.5018f, 9.1021f)
                    curveTo(17.4608f,9.1073f,17.6327f,9.1053f,14.9589f,9.1053f)
                    curveTo(14.7293f,9.1053f,14.5434f,8.9193f,14.5434f,8.6897f)
                    curveTo(14.5434f,8.4602f,14.7293f,8.2742f,14.9589f,8.2742f)
                    horizontalLineTo(17.1710f)
                    lineTo(16.8386f,7.4432f)
                    horizontalLineTo(14.9584f)
                    curveTo(14.7288f,7.4432f,14.5429f,7.2573f,14.5429f,7.0277f)
                    curveTo(14.5429f,6.7981f,14.7288f,6.6122f,14.9584f,6.6122f)
                    horizontalLineTo(16.5056f)
                    lineTo(16.3514f,6.2263f)
                    curveTo(16.1436f,5.7079f,15.5858f,5.4290f,15.0534f,5.5625f)
                    curveTo(13.8687f, 5.8586f, 13.6739f, 5.9302f, 13.2262f, 5.9302f)
                    curveTo(11.2790f, 5.9302f, 9.8434f, 4.0209f, 10.4786f, 2.1174f)
                    curveTo(10.6105f, 1.7221f, 10.6464f, 1.6494f, 10.6464f, 1.5050f)
                    curveTo(10.6464f, 0.9103f, 9.9218f, 0.6018f, 9.4959f, 1.0282f)
                    lineTo(4.7430f, 5.7812f)
                    lineTo(13.4688f, 14.5069f)
                    horizontalLineTo(24.0996f)
                    verticalLineTo(13.6775f)
                    curveTo(24.0996f,12.2258f,23.0146f,10.9865f,21.5759f,10.7943f)
                    close()

                    // The third subpath traces the inner border along the bottom band, from the
                    // right end at x 24.0996 back along the 45-degree diagonal to the rounded left
                    // tip near x 3.63.
                    moveTo(23.6841f, 16.1690f)
                    curveTo(23.9132f, 16.1690f, 24.0996f, 15.9825f, 24.0996f, 15.7535f)
                    verticalLineTo(15.3380f)
                    horizontalLineTo(13.2963f)
                    curveTo(13.1862f, 15.3380f, 13.0803f, 15.2943f, 13.0023f, 15.2164f)
                    lineTo(4.155f, 6.3691f)
                    lineTo(3.7899f, 6.7343f)
                    curveTo(3.6284f, 6.8958f, 3.6268f, 7.1586f, 3.7899f, 7.3217f)
                    lineTo(12.2726f, 15.8038f)
                    curveTo(12.5079f, 16.0391f, 12.8211f, 16.1690f, 13.1540f, 16.1690f)
                    curveTo(13.5098f, 16.1690f, 23.3294f, 16.1690f, 23.6841f, 16.1690f)
                    close()
                }.nodes,
                fill = SolidColor(stroke),
            )

            addPath(
                pathData = PathBuilder().apply {
                    // Capsule bar centered on y 13.6756: flat from x 3.5236 to 7.2632, with round
                    // ends of radius about 0.4155 made by the pairs of curves.
                    moveTo(7.2632f, 13.2601f)
                    curveTo(7.4928f, 13.2601f, 7.6787f, 13.4461f, 7.6787f, 13.6756f)
                    curveTo(7.6787f, 13.9052f, 7.4928f, 14.0912f, 7.2632f, 14.0912f)
                    horizontalLineTo(3.5236f)
                    curveTo(3.2940f, 14.0912f, 3.1081f, 13.9052f, 3.1081f, 13.6756f)
                    curveTo(3.1081f, 13.4461f, 3.2940f, 13.2601f, 3.5236f, 13.2601f)
                    horizontalLineTo(7.2632f)
                    close()
                }.nodes,
                fill = SolidColor(stroke)
            )

            addPath(
                pathData = PathBuilder().apply {
                    // Short capsule on the same center line as the previous bar, flat from x
                    // 1.0318 to 1.8628; its right end at 2.2783 leaves a gap of about 0.83 before
                    // that bar begins at 3.1081.
                    moveTo(2.2783f, 13.6756f)
                    curveTo(2.2783f, 13.9052f, 2.0924f, 14.0912f, 1.8628f, 14.0912f)
                    horizontalLineTo(1.0318f)
                    curveTo(0.8022f, 14.0912f, 0.6163f, 13.9052f, 0.6163f, 13.6756f)
                    curveTo(0.6163f, 13.4461f, 0.8022f, 13.2601f, 1.0318f, 13.2601f)
                    horizontalLineTo(1.8628f)
                    curveTo(2.0924f, 13.2601f, 2.2783f, 13.4466f, 2.2783f, 13.6756f)
                    close()
                }.nodes,
                fill = SolidColor(stroke)
            )

            addPath(
                pathData = PathBuilder().apply {
                    // Capsule one row higher, centered on y 11.1827, flat from x 2.2774 to 4.3550,
                    // with the same 0.831 thickness as the other two bars.
                    moveTo(4.7705f, 11.1827f)
                    curveTo(4.7705f, 11.4123f, 4.5846f, 11.5982f, 4.3550f, 11.5982f)
                    horizontalLineTo(2.2774f)
                    curveTo(2.0479f, 11.5982f, 1.8619f, 11.4123f, 1.8619f, 11.1827f)
                    curveTo(1.8619f, 10.9532f, 2.0479f, 10.7672f, 2.2774f, 10.7672f)
                    horizontalLineTo(4.3550f)
                    curveTo(4.5846f, 10.7672f, 4.7705f, 10.9537f, 4.7705f, 11.1827f)
                    close()
                }.nodes,
                fill = SolidColor(stroke)
            )

        }.build().also { goldStepWhiteCache = it }
    }
}
