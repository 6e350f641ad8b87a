/*
 * Holds ready-made composable content lambdas for prize screens: two success bodies, a link-style
 * website label, a done icon and two button labels. Each lambda reads theme values from
 * composition locals only when it is invoked, so it must be called inside a composition that
 * provides those locals. The RowScope lambdas fit row-scoped content slots such as button content,
 * and the BoxScope one fits a box slot.
 */
package prize.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordatro.nordatro.R
import app.invite.SuccessContent
import app.ui.TopIconCanvas
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.textDark

object PrizeButtonComposables {
    /**
     * Renders the same success content as successMessageLambda, with the same message and a fixed
     * 225 dp height.
     */
    val successTitleLambda: @Composable () -> Unit = {
        SuccessContent(
            msg = "Başarılı",
            height = 225.dp
        )
    }

    val successMessageLambda: @Composable () -> Unit = {
        SuccessContent(
            msg = "Başarılı",
            height = 225.dp
        )
    }

    /**
     * Link-styled label whose colour comes from the theme's linkColor rather than from the
     * linkText style itself.
     */
    val visitWebsiteButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Websitesine Git",
            style = LocalAppTypography.current.linkText.copy(
                color = LocalAppColors.current.linkColor
            )
        )
    }

    /**
     * Draws the done drawable through TopIconCanvas, so it is meant for a box-scoped slot.
     */
    val doneIconLambda: @Composable BoxScope.() -> Unit = {
        TopIconCanvas(
            painter = painterResource(
                id = R.drawable.icon_done
            )
        )
    }

    /**
     * Uses the fixed textDark colour instead of a theme local, so this label does not follow theme
     * colour changes; size and weight override the buttonText style.
     */
    val closeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Kapat",
            style = LocalAppTypography.current.buttonText.copy(
                color = textDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    /**
     * Same 14 sp SemiBold override as the close label, but built on the accent style with the
     * theme's buttonTextColor.
     */
    val watchNowButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Şimdi İzle",
            style = LocalAppTypography.current.accentButtonText.copy(
                color = LocalAppColors.current.buttonTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
