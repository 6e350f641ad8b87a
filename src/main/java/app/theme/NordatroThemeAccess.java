package app.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NordatroThemeAccess {

    /**
     * The Kotlin readers' way in: each name reaches the values of the nearest NordatroTheme
     * through the NordatroTheme object (NordatroThemeAccess.colors.textColor, .current.colors...).
     */
    public static final NordatroTheme current = NordatroTheme.INSTANCE;
    public static final NordatroTheme colors = NordatroTheme.INSTANCE;
    public static final NordatroTheme typography = NordatroTheme.INSTANCE;
    public static final NordatroTheme dimensions = NordatroTheme.INSTANCE;
    public static final NordatroTheme dimens = NordatroTheme.INSTANCE;
    public static final NordatroTheme currentColors = NordatroTheme.INSTANCE;
    public static final NordatroTheme currentTextStyles = NordatroTheme.INSTANCE;

    /**
     * Reads the colors provided by LocalNordatroColors at the current point in the composition.
     */
    @Composable
    @ReadOnlyComposable
    public static final NordatroColors currentColors(Composer composer) {
        return composer.consume(NordatroThemeKt.LocalNordatroColors);
    }

    @Composable
    @ReadOnlyComposable
    public static final NordatroDimensions currentDimensions(Composer composer) {
        // Dimensions are provided through LocalNordatroShapes; this name is separate from the type
        // it returns.
        return composer.consume(NordatroThemeKt.LocalNordatroShapes);
    }

    @Composable
    @ReadOnlyComposable
    public static final NordatroTextStyles currentTextStyles(Composer composer) {
        // Text styles come from LocalNordatroTypography.
        return composer.consume(NordatroThemeKt.LocalNordatroTypography);
    }
}
