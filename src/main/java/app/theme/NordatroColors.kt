/*
 * Holds the set of named colour roles the app's screens draw with, and builds that set from a
 * brand's stored preferences. fromLocalPrefs turns the prefs' primary and secondary hex strings
 * into Compose colours and fills the remaining roles with fixed values. Screens then read either
 * the declared roles or the many getter aliases, each of which maps to one of those roles or to a
 * fixed colour.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.util.hexToComposeColor
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs

@Immutable
data class NordatroColors(

    /** --------- Backgrounds --------- */
    val background: Color,
    val main: Color,
    val buttonGrayVariant: Color,

    /** --------- Control main buttons --------- */
    val buttonMain: Color,

    /** --------- Text colors --------- */
    val textGrayVariant: Color,
    val textMain: Color,
    val textDarker: Color,
    val textOnMain: Color,

    /** --------- Border colors --------- */
    val focusedBorder: Color,
    val unfocusedBorder: Color,

    /** --------- Feedback colors --------- */
    val positiveMain: Color,
    val negativeMain: Color


) {

    /** --------- Other names the screens read these roles under --------- */
    val primary get() = main
    val secondary get() = textDarker
    val accent get() = main
    val surface get() = main
    val onPrimary get() = textOnMain
    val textPrimary get() = textDarker
    val textSecondary get() = textGrayVariant
    val textWhite get() = textOnMain
    val titleText get() = textDarker
    val text get() = textDarker
    val textColor get() = textDarker
    val inputText get() = textDarker
    val dialogText get() = textDarker
    val fieldTextColor get() = textDarker
    val messageText get() = textOnMain
    val buttonText get() = textOnMain
    val buttonTextColor get() = textOnMain
    val link get() = main
    val linkColor get() = main
    val cursor get() = main
    val toggle get() = main
    val mainBlue get() = main
    /**
     * Unlike the other aliases, this returns the package-level backgroundLight constant, not this
     * instance's background, so it ignores the brand (fromLocalPrefs sets background to white).
     */
    val surfaceLight get() = backgroundLight
    /**
     * Reads unfocusedBorder, which fromLocalPrefs builds as the primary colour at half alpha.
     */
    val border get() = unfocusedBorder
    val fieldBorderColor get() = unfocusedBorder
    val focusedColor get() = focusedBorder
    val unfocusedColor get() = unfocusedBorder
    val buttonBackground get() = buttonMain
    val buttonColor get() = buttonMain
    /**
     * A fixed amber that is the same for every brand.
     */
    val gold get() = Color(0xFFFFC107)
    /**
     * The JvmName pins the getter name that Java callers use.
     */
    @get:JvmName("getButtonContent")
    val buttonContent get() = textOnMain
    @get:JvmName("getBlankButtonColor")
    val blankButtonColor get() = textGrayVariant
    @get:JvmName("getCancelButtonColor")
    val cancelButtonColor get() = negativeMain

    /**
     * These functions return the same values as the properties of the same names, for callers that
     * invoke them with parentheses.
     */
    fun primary() = main
    fun textPrimary() = textDarker
    fun mainBlue() = main

    companion object {

        @JvmStatic
        fun fromLocalPrefs(commercialLocalPrefs: CommercialLocalPrefs): NordatroColors {
            // primary feeds main, buttonMain, textMain, focusedBorder and unfocusedBorder;
            // secondary feeds textDarker and positiveMain; the rest are fixed. For example, if
            // primary parses to an opaque colour, unfocusedBorder has the same RGB at alpha 0.5.
            return NordatroColors(

                background = Color.White,
                main = commercialLocalPrefs.primary.hexToComposeColor(),
                buttonGrayVariant = textLight,
                buttonMain = commercialLocalPrefs.primary.hexToComposeColor(),
                textGrayVariant = textLight,
                textMain = commercialLocalPrefs.primary.hexToComposeColor(),
                textDarker = commercialLocalPrefs.secondary.hexToComposeColor(),
                textOnMain = Color.White,
                focusedBorder = commercialLocalPrefs.primary.hexToComposeColor(),
                unfocusedBorder = commercialLocalPrefs.primary.hexToComposeColor().copy(alpha = 0.5f),
                positiveMain = commercialLocalPrefs.secondary.hexToComposeColor(),
                negativeMain = Color.Red

            )

        }

    }
}
