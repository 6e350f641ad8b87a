package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import app.theme.LocalNordatroColors

/**
 * The icons of the chat screen's buttons.
 */
internal object ChatComposables {

    /** The arrow of the button that jumps to the newest message. */
    val jumpToBottomContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "En yeni mesaj",
            tint = LocalNordatroColors.current.textOnMain
        )
    }

    /** The icon of the send button. */
    val sendButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "Gönder",
            tint = LocalNordatroColors.current.textOnMain
        )
    }
}
