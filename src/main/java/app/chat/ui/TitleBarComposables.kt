/*
 * Provides a title bar's content as a composable lambda. titleContent is a getter, so each read
 * returns a new lambda rather than a stored one. The lambda fills whatever space the caller gives
 * it with a row padded 22dp on each side, and it centres its text vertically.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography

internal object TitleBarComposables {

    val titleContent: @Composable () -> Unit
        get() = {
            Row(
                Modifier
                    .padding(horizontal = 22.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed title text uses the theme's on-main colour and big style, raised to
                // 22sp semibold. With only one child, SpaceBetween leaves it at the start of the
                // row.
                Text(
                    "Mesajlaşma",
                    color = LocalNordatroColors.current.textOnMain,
                    style = LocalNordatroTypography.current.bigContent.copy(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
}
