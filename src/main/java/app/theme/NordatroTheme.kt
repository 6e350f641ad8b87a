/*
 * Supplies the app's design tokens: fixed brand colours, the Poppins font family, default colours
 * and dimensions, and the composition locals that carry them. NordatroTheme takes a palette,
 * points the window scrim at its main colour, and clears and rebuilds five cached icons with main
 * and textDarker. It then provides colours, dimensions, typography and the icon set to its
 * content, which reads them through the Local values. The defaults apply to any composable read
 * outside a NordatroTheme.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.VectorIcons
import app.icons.StepIcons
import app.icons2.GoldStepColoredIcon
import app.icons2.GoldStepIcons
import app.shimmer.LocationIcon
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.nordatro.R
import overlay.ScrimColors
import overlay.ScrimController

/**
 * Fixed brand constants that don't follow CommercialLocalPrefs; NordatroColors uses textLight and
 * backgroundLight from here.
 */
val pinkMain = Color(0xFFE73780)
val blueMain = Color(0xFF0071CE)
val pinkDark = Color(0xFFBD004E)
val blueDark = Color(0xFF0A1F8F)
val backgroundLight = Color(0xFFF1F5F8)
val borderLight = Color(0xFFD0DEEB)
val grayBlue = Color(0xFF9BA9B9)
val textLight = Color(0xFF979797)

// Other names the screens use for the brand colours above.
val textDark = blueDark
/**
 * Aliases for the constants above, kept under the names screens use.
 */
val textGray = textLight
val grayVariant = borderLight
val buttonGray = grayBlue
/**
 * JvmName pins the Java getter names of these top-level aliases.
 */
@get:JvmName("getMainBlue")
val mainBlue = blueMain
@get:JvmName("getSurfaceLight")
val surfaceLight = backgroundLight

/**
 * Only these four weights are bundled; any other requested weight is matched to the closest of
 * them.
 */
val poppinsFontFamily = FontFamily(
    Font(R.font.poppins_light, FontWeight.Light),
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold)
)

/** A Poppins style of the given size and weight, for NordatroTextStyles' defaults. */
fun poppinsTextStyle(sizeSp: Int, fontWeight: FontWeight): TextStyle =
    TextStyle(fontSize = sizeSp.sp, fontWeight = fontWeight, fontFamily = poppinsFontFamily)

/** The palette of a user with no commercial brand: the stored defaults of CommercialLocalPrefs. */
val DefaultNordatroColors = NordatroColors.fromLocalPrefs(CommercialLocalPrefs())

/**
 * The arguments are positional, so their order must match NordatroDimensions' constructor;
 * reordering its parameters of the same type would silently shift these values.
 */
val DefaultNordatroShapes = NordatroDimensions(
    20.dp, 0.15f, 0.25f, 0.35f, 0.3f, 0.45f, 0.6f, 30.dp, 50.dp, 64.dp, 0.9f,
    4.dp, 8.dp, 16.dp, 24.dp, 32.dp, 24.dp, 48.dp
)

/**
 * compositionLocalOf recomposes only the composables that read the value when it changes; the
 * staticCompositionLocalOf locals below recompose the whole provided subtree instead.
 */
@JvmField
val LocalNordatroColors: ProvidableCompositionLocal<NordatroColors> = compositionLocalOf { DefaultNordatroColors }
@JvmField
val LocalNordatroShapes: ProvidableCompositionLocal<NordatroDimensions> = staticCompositionLocalOf { DefaultNordatroShapes }
@JvmField
val LocalNordatroTypography: ProvidableCompositionLocal<NordatroTextStyles> = staticCompositionLocalOf { NordatroTextStyles() }
/**
 * Carries the NordatroIcons set that NordatroTheme builds; outside a theme, readers get a default
 * NordatroIcons().
 */
@JvmField
val LocalNordatroExtendedColors: ProvidableCompositionLocal<NordatroIcons> = compositionLocalOf { NordatroIcons() }


@Composable
fun NordatroTheme(

    colors: NordatroColors = DefaultNordatroColors,
    dimensions: NordatroDimensions = DefaultNordatroShapes,
    typography: NordatroTextStyles = NordatroTextStyles(),
    content: @Composable () -> Unit

) {

    val scrimColors = ScrimColors
    val view = LocalView.current
    // remember keyed on the view keeps one controller per host view and creates a new one if the
    // view changes.
    val scrimController = remember(view) {
        ScrimController(view)
    }

    val scrimBlend = colors.main

    // Runs on every recomposition. The scrim is marked light when luminance is above 0.5: white
    // (1.0) counts as light, black (0.0) as dark.
    scrimController.update(
        scrimColor = scrimBlend,
        isLight = scrimBlend.luminance() > 0.5f,
        colors = scrimColors
    )


    // Cached icons are cleared so they are rebuilt with the current colors
    VectorIcons.resetCache()
    LocationIcon.resetCachedIcon()
    GoldStepIcons.resetGoldStepWhiteCache()
    GoldStepColoredIcon.resetCachedImage()
    StepIcons.resetStepIcon()


    // These calls are not wrapped in remember, so every recomposition resets and rebuilds all five
    // icons from main and textDarker.
    val locationIcon = LocationIcon.buildIcon(colors.main, colors.textDarker)
    val vectorIconsVector = VectorIcons.buildIcon(colors.main, colors.textDarker)
    val stepIcon = StepIcons.createStepIcon(colors.main, colors.textDarker)
    val goldStepColoredIcon = GoldStepColoredIcon.buildGoldStepColored(colors.main, colors.textDarker)
    val goldStepIcons = GoldStepIcons.getGoldStepWhite(colors.main, colors.textDarker)

    // Positional, so the order must match NordatroIcons' constructor.
    val extendedColors = NordatroIcons(
        locationIcon,
        vectorIconsVector,
        stepIcon,
        goldStepColoredIcon,
        goldStepIcons
    )

    // Content reads these through each Local's current value; anything nested inside a further
    // NordatroTheme sees that theme's values instead.
    CompositionLocalProvider(
        LocalNordatroColors provides colors,
        LocalNordatroShapes provides dimensions,
        LocalNordatroTypography provides typography,
        LocalNordatroExtendedColors provides extendedColors,
        content = content
    )

}
