/*
 * Supplies composable slot lambdas for reward dialogs: three bodies with no receiver (a progress
 * body and a success body at 225.dp, and an error body at 260.dp), a BoxScope icon slot that draws
 * icon_home_invite, and two RowScope button labels. Each lambda is built once in the object and
 * must be invoked inside a composition.
 */
package home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroTypography
import com.nordatro.nordatro.R

internal object RewardDialogComposables {

    /**
     * ProgressContent takes textHeight, while the ErrorContent and SuccessContent bodies below
     * take height.
     */
    val goldLoadingText: @Composable () -> Unit = {
        app.ui.ProgressContent(
            text = "ALTIN ADIMIN YÜKLENİYOR",
            textHeight = 225.dp,
        )
    }

    val dailyGoalsDoneText: @Composable () -> Unit = {
        app.invite.SuccessContent(
            msg = "Günlük Hedefleri Tamamladın",
            height = 225.dp,
        )
    }

    /**
     * The message has an embedded newline, so it breaks onto two lines; this body uses 260.dp
     * where the others use 225.dp.
     */
    val incompleteLevelText: @Composable () -> Unit = {
        app.invite.ErrorContent(
            msg = "Henüz seviyeyi tamamlayamadın.\nUnutma adımların bir sonraki güne aktarılmaz!",
            height = 260.dp,
        )
    }

    val inviteFriendIcon: @Composable BoxScope.() -> Unit = {
        app.ui.TopIconCanvas(
            painter = painterResource(R.drawable.icon_home_invite),
        )
    }

    /**
     * This label and useInviteCodeButton both copy textMedium with a fixed Color.White, so their
     * color does not follow the theme's color locals.
     */
    val inviteFriendButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Arkadaşını Davet Et",
            style = LocalNordatroTypography.current.textMedium.copy(color = Color.White)
        )
    }

    val useInviteCodeButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Davet Kodunu Kullan",
            style = LocalNordatroTypography.current.textMedium.copy(color = Color.White)
        )
    }
}
