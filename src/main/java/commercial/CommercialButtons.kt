/*
 * Holds composable content lambdas used by the commercial screen's controls. One draws a
 * swipe-refresh indicator, and two draw SemiBold accent-colored text labels for the toggle
 * buttons, built on the app body typography.
 */
package commercial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object CommercialButtons {
    /**
     * Callers supply both the refresh state and the trigger distance. The indicator's content
     * color comes from the theme's toggle color.
     */
    val sliderContent: @Composable (SwipeRefreshState, Dp) -> Unit =
        { animatedToggleState: SwipeRefreshState, dp: Dp ->
            SwipeRefreshIndicator(
                animatedToggleState,
                refreshTriggerDistance = dp,
                contentColor = LocalAppColors.current.toggle
            )
        }

    val individualButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Bireysel",
            style = LocalAppTypography.current.body.copy(
                color = LocalAppColors.current.accent,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    /**
     * No fontSize is set here, so this label keeps the body style's size, unlike the individual
     * label's fixed 15 sp.
     */
    val groupButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Grup",
            style = LocalAppTypography.current.body.copy(
                color = LocalAppColors.current.accent,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
