/*
 * Holds no-argument composable lambdas used as status content while an invite code is entered: a
 * progress label during the code search, success labels, and a faded hint asking for a code.
 */
package app.invite

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.ui.ProgressContent

/**
 * Status label content composables for the Invite Code screen.
 */
object InviteStatusLabels {

    /**
     * The progress and success labels all pass 225.dp, so each requests the same height.
     */
    val SearchingLabel: @Composable (() -> Unit) = {
        ProgressContent(
            text = "DAVET KODU ARANIYOR",
            textHeight = 225.dp
        )
    }

    val SuccessLabel: @Composable (() -> Unit) = {
        SuccessContent(
            msg = "BAŞARILI",
            height = 225.dp
        )
    }

    /**
     * Shows the same message at the same height as SuccessLabel.
     */
    val SuccessLabelAgain: @Composable (() -> Unit) = {
        SuccessContent(
            msg = "BAŞARILI",
            height = 225.dp
        )
    }

    /**
     * Alpha 0.55 on textGrayVariant dims the hint below normal text.
     */
    val EnterCodeHint: @Composable (() -> Unit) = {
        Text(
            text = "Davet Kodunu Gir",
            style = LocalNordatroTypography.current.medContent.copy(
                color = LocalNordatroColors.current.textGrayVariant.copy(alpha = 0.55f),
                fontSize = 18.sp
            )
        )
    }
}
