/*
 * Holds ready-made composable slot lambdas for result dialogs: one error body with no receiver,
 * BoxScope icon slots that draw icon_done through TopIconCanvas, and RowScope button labels. Each
 * lambda is created once when the object initializes and is then shared by every caller. Theme
 * values come from composition locals and are read only when a lambda runs, so callers must invoke
 * these from composable content.
 */
package home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.theme.textDark
import com.nordatro.nordatro.R

internal object ResultDialogComposables {

    /**
     * The error body has a fixed 225.dp height and an inline message, not one from string
     * resources.
     */
    val errorContent: @Composable () -> Unit = {
        app.invite.ErrorContent(
            msg = "Bir sorunla karşılaştık!",
            height = 225.dp,
        )
    }

    val watchDialogIcon: @Composable BoxScope.() -> Unit = {
        app.ui.TopIconCanvas(
            painter = painterResource(R.drawable.icon_done),
        )
    }

    val resultCloseButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Kapat",
            style = LocalNordatroTypography.current.jostSemibold.copy(
                color = textDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    /**
     * This is the only label here whose color comes from the theme's accent through
     * LocalNordatroColors; the other labels use the fixed textDark.
     */
    val watchNowButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Şimdi İzle",
            style = LocalNordatroTypography.current.jostSemiboldAccent.copy(
                color = LocalNordatroColors.current.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    /**
     * This icon uses the same drawable as watchDialogIcon and confirmDialogIcon, but each lambda
     * is separate, so changing one icon leaves the others as they are.
     */
    val okDialogIcon: @Composable BoxScope.() -> Unit = {
        app.ui.TopIconCanvas(
            painter = painterResource(R.drawable.icon_done),
        )
    }

    val okButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Tamam",
            style = LocalNordatroTypography.current.jostSemibold.copy(
                color = textDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    val confirmDialogIcon: @Composable BoxScope.() -> Unit = {
        app.ui.TopIconCanvas(
            painter = painterResource(R.drawable.icon_done),
        )
    }

    /**
     * This label has the same text and style as okButton, but it is its own value, so editing one
     * leaves the other unchanged.
     */
    val confirmButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Tamam",
            style = LocalNordatroTypography.current.jostSemibold.copy(
                color = textDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
