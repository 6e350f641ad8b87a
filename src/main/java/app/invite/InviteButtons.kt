/*
 * Two composable lambdas with a RowScope receiver, each drawing a fixed Turkish label in white
 * using the theme's button text style, so they fit a row-shaped button content slot.
 */
package app.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalNordatroTypography

/**
 * Reusable button content composables for the Invite screen.
 */
object InviteButtons {

    /**
     * The typography local is read when the lambda runs, so the style follows the theme provider
     * around the call site.
     */
    val InviteFriendButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Arkadaşını Davet Et",
            style = LocalNordatroTypography.current.button.copy(
                color = Color.White
            )
        )
    }

    val UseInviteCodeButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Davet Kodunu Kullan",
            style = LocalNordatroTypography.current.button.copy(
                color = Color.White
            )
        )
    }
}
