/*
 * Holds fixed Compose lambdas for the prize and code dialogs: button labels, a shared done icon, a
 * claiming progress view and an empty slot. Each lambda is wrapped through composableSlot with its
 * own numeric key and a false flag. The values live in an object, so callers share them.
 */
package prize.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import prize.ui.composableSlot as composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.theme.textDark
import app.ui.ProgressContent
import app.ui.TopIconCanvas
import com.nordatro.nordatro.R

/**
 * Properties are initialized once, on first access to the object, so every screen shares the same
 * lambda values. Typography and colors inside are still read from the composition locals each time
 * a lambda is composed.
 */
internal object ComposableSingletons {
    /**
     * The ignored RowScope parameter only gives the lambda the shape needed for button-row
     * content.
     */
    val websiteButton = composableLambdaInstance(
        792937072, false,
        @Composable { _: RowScope ->
            Text(
                "Websitesine Git",
                style = LocalNordatroTypography.current.linkButton
                    .copy(color = LocalNordatroColors.current.link)
            )
        }
    )
    /**
     * The prize dialog and the code dialog each have their own entry, though both draw the same
     * icon_done painter.
     */
    val prizeDialogIcon = composableLambdaInstance(
        1052617966, false,
        @Composable { _: BoxScope ->
            TopIconCanvas(
                painter = painterResource(R.drawable.icon_done)
            )
        }
    )

    /**
     * Close labels use the fixed textDark color, while the primary buttons take their color from
     * LocalNordatroColors.
     */
    val prizeDialogCloseButton = composableLambdaInstance(
        1159965561, false,
        @Composable { _: RowScope ->
            Text(
                "Kapat",
                style = LocalNordatroTypography.current.secondaryButton.copy(
                    color = textDark, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                )
            )
        }
    )
    val claimPrizeButton = composableLambdaInstance(
        152773538, false,
        @Composable { _: RowScope ->
            Text(
                "Ödülü Al",
                style = LocalNordatroTypography.current.primaryButton.copy(
                    color = LocalNordatroColors.current.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    )

    val codeDialogIcon = composableLambdaInstance(
        1901468503, false,
        @Composable { _: BoxScope ->
            TopIconCanvas(
                painter = painterResource(R.drawable.icon_done)
            )
        }
    )

    val codeDialogCloseButton = composableLambdaInstance(
        509561570, false,
        @Composable { _: RowScope ->
            Text(
                "Kapat",
                style = LocalNordatroTypography.current.secondaryButton.copy(
                    color = textDark, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                )
            )
        }
    )

    val copyCodeButton = composableLambdaInstance(
        -132944373, false,
        @Composable { _: RowScope ->
            Text(
                "Kodu Kopyala",
                style = LocalNordatroTypography.current.primaryButton.copy(
                    color = LocalNordatroColors.current.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    )
    /**
     * Unlike the button and icon slots, this lambda takes no scope parameter and only shows
     * ProgressContent with the claiming text.
     */
    val claimingProgress = composableLambdaInstance(
        1393786839, false,
        @Composable {
            ProgressContent("Ödül Alınıyor!")
        }
    )

    /**
     * Composes nothing at all.
     */
    val emptyContent = composableLambdaInstance(
        -1192834709, false,
        @Composable { }
    )
}
