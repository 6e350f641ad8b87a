/*
 * Shared composable slot lambdas for the login flow: localized labels and a done icon. Each reads
 * text style and color from the theme's composition locals when it is invoked, so it must run
 * inside a composition that provides those locals.
 */
package app.login

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.ui.TopIconCanvas
import com.nordatro.nordatro.R

/**
 * The RowScope receiver makes this a drop-in content slot for a TextButton, which is how
 * LoginScreen uses it; textOnMain assumes the button sits on the main background.
 */
val registerButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Kayıt Ol",
        style = LocalNordatroTypography.current.bigContent,
        color = LocalNordatroColors.current.textOnMain
    )
}

/**
 * No receiver, so it fits any plain composable slot; copy overrides only the color of the
 * medContent style.
 */
val emailLabelContent: @Composable () -> Unit = {
    Text(
        text = "E-posta",
        style = LocalNordatroTypography.current.medContent
            .copy(color = LocalNordatroColors.current.textMain)
    )
}

val passwordLabelContent: @Composable () -> Unit = {
    Text(
        text = "Şifre",
        style = LocalNordatroTypography.current.medContent
            .copy(color = LocalNordatroColors.current.textMain)
    )
}

val forgotPasswordContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Şifremi Unuttum",
        style = LocalNordatroTypography.current.smallContent
            .copy(color = LocalNordatroColors.current.textGrayVariant)
    )
}

/**
 * The BoxScope receiver limits it to Box-style slots; painterResource loads the drawable during
 * composition.
 */
val doneIconContent: @Composable BoxScope.() -> Unit = {
    TopIconCanvas(painter = painterResource(R.drawable.icon_done))
}
