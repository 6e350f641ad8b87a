/*
 * Lays out the chat rooms as a lazily composed vertical list, 80% of the available width, below a
 * 24dp top gap. Each row is drawn by ChatRoomItemContent with its index and the shared click
 * callback.
 */
package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordatro.domain.chat.entities.ChatRoomEntity

@Composable
internal fun ChatRoomListContent(
    rooms: List<ChatRoomEntity>,
    onRoomClick: (ChatRoomEntity) -> Unit
) = LazyColumn(
    modifier = Modifier
        .padding(top = 24.dp)
        .fillMaxWidth(0.80f),
    content = {
        items(rooms.size) { index ->
            ChatRoomItemContent(rooms, onRoomClick, index)
        }
    }
)
