/*
 * Holds composable lambdas that draw a screen's title and its button labels, each styled from the
 * body style of the theme typography. The title keeps the body size in the primary text color. The
 * four button labels are 14sp and semibold. Cancel and exit use textDark, while ok and retry use
 * the theme's accent color.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.theme.textDark

val passwordTitleText: @Composable () -> Unit = {
    Text(
        "\u015eifre",
        style = LocalNordatroTypography.current.body.copy(color = LocalNordatroColors.current.textPrimary)
    )
}

/**
 * The RowScope receiver lets this lambda be passed directly as a Material button's content slot.
 */
val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "\u0130ptal",
        style = LocalNordatroTypography.current.body.copy(
            color = textDark,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * The accent color is read from LocalNordatroColors during composition, so the label follows
 * whichever theme is provided.
 */
val okButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Tamam",
        style = LocalNordatroTypography.current.body.copy(
            color = LocalNordatroColors.current.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

val exitButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "\u00c7\u0131k",
        style = LocalNordatroTypography.current.body.copy(
            color = textDark,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

val retryButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Yeniden Dene",
        style = LocalNordatroTypography.current.body.copy(
            color = LocalNordatroColors.current.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}
