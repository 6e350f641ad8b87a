package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.util.hexToComposeColor
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs

/**
 * Marked immutable so Compose can skip recomposing readers when an equal instance is provided.
 */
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

    companion object {

        /**
         * Maps the two brand hex colors onto every role; white, red and textLight stay fixed
         * whatever the prefs say. Each role parses its hex string again, so a malformed value
         * fails here for every field that uses it.
         */
        fun fromLocalPrefs(commercialLocalPrefs: CommercialLocalPrefs): NordatroColors {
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
