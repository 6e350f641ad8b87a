/*
 * Keeps the register screen's composable pieces as ready-made lambda fields: a login button label,
 * five red info icons and a done icon for the dialog. Because they are vals on an object, every
 * caller shares the same lambda instance.
 */
package app.ui.register

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.TopIconCanvas
import com.nordatro.nordatro.R

/**
 * Composable lambdas used by the register screen
 */
object RegisterComposables {

    /**
     * The RowScope receiver lets this be passed straight into a button's content slot, which is a
     * RowScope lambda.
     */
    val loginButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Giriş Yap",
            style = LocalAppTypography.current.title.copy(color = LocalAppColors.current.buttonText)
        )
    }

    /**
     * The five infoIcon fields draw the same red outlined info icon and differ only by name.
     */
    val infoIconFirst = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            "", tint = Color.Red
        )
    }
    val infoIconSecond = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            "", tint = Color.Red
        )
    }

    val infoIconThird = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            "", tint = Color.Red
        )
    }
    val infoIconFourth = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            "", tint = Color.Red
        )
    }

    val infoIconFifth = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            "", tint = Color.Red
        )
    }

    /**
     * The BoxScope receiver fits a box content slot; it draws the icon_done drawable through
     * TopIconCanvas.
     */
    val dialogDoneIcon: @Composable (BoxScope.() -> Unit) = {
        TopIconCanvas(
            painter = painterResource(R.drawable.icon_done)
        )
    }
}
