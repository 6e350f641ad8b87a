/*
 * Lays out the home screen's bottom row of three actions: a gift icon, a wide gold-collect button
 * and an invite icon. The icon buttons follow the caller's isEnabled flag, but the middle button
 * ignores it and is enabled only for GiftEarnedContentState. Each click goes straight to its
 * callback.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.ui.GlowButton
import app.ui.GlowIconButton
import com.nordatro.nordatro.R

@Composable
fun HomeActionButtonBar(
    contentState: HomeContentState,
    isEnabled: Boolean,
    onGiftButtonClick: () -> Unit,
    onTakeGoldButtonClick: () -> Unit,
    onInviteButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // 1. Sol buton
        GlowIconButton(
            icon = R.drawable.icon_home_gift,
            enabled = isEnabled,
            onClick = onGiftButtonClick
        )

        // 2. Orta buton
        val isTakeButtonActive = contentState is HomeContentState.GiftEarnedContentState
        // A fixed bright yellow marks the active button; otherwise the color comes from the
        // theme's gold.
        val takeGoldColor = if (isTakeButtonActive) Color(0xFFFFED00) else LocalNordatroColors.current.gold

        // weight(1f) gives this button all the width left after the two icon buttons.
        GlowButton(
            modifier = Modifier.weight(1f),
            text = "Altın Adımını Topla",
            enabled = isTakeButtonActive,
            color = takeGoldColor,
            onClick = onTakeGoldButtonClick
        )

        GlowIconButton(
            icon = R.drawable.icon_home_invite,
            enabled = isEnabled,
            onClick = onInviteButtonClick
        )
    }
}
