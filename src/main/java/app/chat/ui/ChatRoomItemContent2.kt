/*
 * Draws one chat room row, with the room name on the left and a bell icon on the right that shows
 * and toggles the user's notification setting for that room. The icon's state is read from the
 * user's notification topics, keyed by the room's document ID. A tap passes the viewModel, user
 * and room to onNotificationToggle, which decides what changes.
 */
package app.chat.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.user.entities.NordatroUser

@Composable
fun ChatRoomItemContent2(room: ChatRoomEntity, user: NordatroUser, viewModel: ChatViewModel) {
    Row(
        modifier = Modifier
            .padding(horizontal = 22.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = room.name,
            color = LocalNordatroColors.current.textOnMain,
            style = LocalNordatroTypography.current.body.copy(fontWeight = FontWeight.SemiBold, fontSize = 22.sp),
        )
        // A room that is missing from notificationTopics counts as muted, so it shows the off bell
        // until a setting is stored for it.
        val isNotificationAllowed = user.notificationTopics.getOrDefault(room.docID, false)
        // toggleable only reports taps and does not flip isNotificationAllowed itself, so the icon
        // changes only when a new user value recomposes this row; the remembered interaction
        // source survives recompositions so the ripple state is kept.
        Icon(
            imageVector = if (isNotificationAllowed) Icons.Default.NotificationsActive else Icons.Default.NotificationsOff,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(28.dp)
                .toggleable(
                    value = isNotificationAllowed,
                    interactionSource = remember { MutableInteractionSource()},
                    indication = ripple(),
                    role = null
                ) {
                    // The new Boolean that toggleable passes to this lambda is not used;
                    // onNotificationToggle works from the user and room it is given.
                    onNotificationToggle(viewModel, user, room)
                },
            tint = LocalNordatroColors.current.textOnMain
        )
    }
}
