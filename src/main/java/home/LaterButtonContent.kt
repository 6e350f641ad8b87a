package home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroTypography
import app.theme.textDark

/**
 * Shared label for the postpone action, styled as dark semibold 14sp button text.
 */
object LaterButtonContent {
    /**
     * Receiver is RowScope so this lambda can be passed as a button's content slot.
     */
    val laterButtonContent: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "Daha Sonra",
            style = LocalNordatroTypography.current.button.copy(
                color = textDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}
