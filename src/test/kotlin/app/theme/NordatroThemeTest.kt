/*
 * Checks that NordatroColors.fromLocalPrefs turns a commercial user's stored brand strings into
 * the palette. It then checks that NordatroTheme hands that same palette to composables through
 * LocalNordatroColors, LocalAppColors, LocalWalkinoColors and NordatroTheme.colors, while a
 * NordatroButton composes inside it.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.NordatroButton
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NordatroThemeTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun storedBrandColorsBecomeThePaletteScreensReadInsideTheTheme() {
        // A commercial user's brand, stored as the prefs keep it: AARRGGBB with no '#'.
        val prefs = CommercialLocalPrefs(primary = "FF0071CE", secondary = "FF0A1F8F")
        // primary feeds main and buttonMain, secondary feeds textDarker, and unfocusedBorder is
        // main at half alpha.
        val colors = NordatroColors.fromLocalPrefs(prefs)
        val brand = Color(0xFF0071CE)
        val dark = Color(0xFF0A1F8F)
        assertEquals(brand, colors.main)
        assertEquals(brand, colors.buttonMain)
        assertEquals(dark, colors.textDarker)
        assertEquals(brand.copy(alpha = 0.5f), colors.unfocusedBorder)

        // These are captured from inside setContent because CompositionLocals can only be read
        // during composition.
        var provided: NordatroColors? = null
        var underOtherNames: List<Color> = emptyList()
        compose.setContent {
            NordatroTheme(colors = colors) {
                provided = LocalNordatroColors.current
                underOtherNames = listOf(
                    LocalAppColors.current.primary,
                    LocalWalkinoColors.current.textDarker,
                    NordatroTheme.colors.accent
                )
                NordatroButton(text = "Devam Et", onClick = {})
            }
        }
        compose.onNodeWithText("Devam Et").assertExists()
        assertEquals(colors, provided)
        // The other names must give primary, secondary and primary again, in the order primary,
        // textDarker, accent.
        assertEquals(listOf(brand, dark, brand), underOtherNames)
    }
}
