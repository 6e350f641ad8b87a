/*
 * Reads the nearest NordatroTheme's CompositionLocals. Colors, typography and shapes each come
 * from one local, and every other member is an alias or a single field of those three. All getters
 * are ReadOnlyComposable, so they must be called during composition and add no group of their own.
 * The flat names exist so that callers can reach a single value without naming the holder object.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The values of the nearest NordatroTheme, read from anywhere inside it (NordatroTheme.colors,
 * .typography, .shapes, like MaterialTheme), plus the flat names the screens reach through
 * NordatroThemeAccess's fields.
 */
object NordatroTheme {

    /**
     * JvmField lets Java read the local as a plain field, as EntityItemContent does when it passes
     * it to composer.consume.
     */
    @JvmField
    val LocalColors = LocalNordatroColors

    @JvmField
    val LocalTypography = LocalNordatroTypography

    /**
     * colors and palette both read LocalNordatroColors, so they always return the same instance.
     */
    val colors: NordatroColors
        @Composable @ReadOnlyComposable get() = LocalNordatroColors.current

    val palette: NordatroColors
        @Composable @ReadOnlyComposable get() = LocalNordatroColors.current

    /**
     * typography and textStyles are the same read of LocalNordatroTypography.
     */
    val typography: NordatroTextStyles
        @Composable @ReadOnlyComposable get() = LocalNordatroTypography.current

    val textStyles: NordatroTextStyles
        @Composable @ReadOnlyComposable get() = LocalNordatroTypography.current

    /**
     * shapes and dimensions both read LocalNordatroShapes; its type is NordatroDimensions, so
     * spacing and sizes are read from it too.
     */
    val shapes: NordatroDimensions
        @Composable @ReadOnlyComposable get() = LocalNordatroShapes.current

    val dimensions: NordatroDimensions
        @Composable @ReadOnlyComposable get() = LocalNordatroShapes.current

    /**
     * Returns the object itself, so NordatroTheme() reads like a composable call and reaches the
     * same members.
     */
    @Composable @ReadOnlyComposable
    operator fun invoke(): NordatroTheme = this

    /**
     * Flat color getters go through colors, so they follow whichever NordatroTheme is provided at
     * the call site.
     */
    val primary: Color @Composable @ReadOnlyComposable get() = colors.primary
    val accentColor: Color @Composable @ReadOnlyComposable get() = colors.accent
    val backgroundColor: Color @Composable @ReadOnlyComposable get() = colors.background
    val buttonColor: Color @Composable @ReadOnlyComposable get() = colors.buttonColor
    val textColor: Color @Composable @ReadOnlyComposable get() = colors.textColor

    /**
     * These functions duplicate some getters; primary() and primary give the same color, for
     * callers that need a method.
     */
    @Composable @ReadOnlyComposable fun primary(): Color = colors.primary
    @Composable @ReadOnlyComposable fun onPrimary(): Color = colors.onPrimary
    @Composable @ReadOnlyComposable fun textPrimary(): Color = colors.textPrimary
    @Composable @ReadOnlyComposable fun textSecondary(): Color = colors.textSecondary

    /**
     * body and body() read the same field, but bodyStyle reads a separate one, inputStyle reads
     * inputTextStyle, and buttonStyle reads button.
     */
    val body: TextStyle @Composable @ReadOnlyComposable get() = typography.body
    val bodyStyle: TextStyle @Composable @ReadOnlyComposable get() = typography.bodyStyle
    val inputStyle: TextStyle @Composable @ReadOnlyComposable get() = typography.inputTextStyle
    val buttonStyle: TextStyle @Composable @ReadOnlyComposable get() = typography.button

    @Composable @ReadOnlyComposable fun title(): TextStyle = typography.title
    @Composable @ReadOnlyComposable fun body(): TextStyle = typography.body
    @Composable @ReadOnlyComposable fun button(): TextStyle = typography.button

    /**
     * Dimension getters read the shapes local; contentWidth is a plain Float, not a Dp.
     */
    val spacingMedium: Dp @Composable @ReadOnlyComposable get() = dimensions.spacingMedium
    val spacingLarge: Dp @Composable @ReadOnlyComposable get() = dimensions.spacingLarge
    val fieldHeight: Dp @Composable @ReadOnlyComposable get() = dimensions.fieldHeight
    val buttonHeight: Dp @Composable @ReadOnlyComposable get() = dimensions.buttonHeight
    val buttonBottomPadding: Dp @Composable @ReadOnlyComposable get() = dimensions.buttonBottomPadding
    val contentWidth: Float @Composable @ReadOnlyComposable get() = dimensions.contentWidth

    /**
     * spacing() reads dimensions.spacing, a field separate from spacingMedium and spacingLarge.
     */
    @Composable @ReadOnlyComposable fun spacing(): Dp = dimensions.spacing
}
