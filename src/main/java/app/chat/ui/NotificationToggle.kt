package app.chat.ui

import androidx.lifecycle.viewModelScope
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch

/**
 * The chat header's bell: turns the user's notifications for the room to the other setting. Once
 * stored, the user's notificationTopics holds the new setting; a failed change keeps the old one.
 */
fun onNotificationToggle(viewModel: ChattingViewModel, user: NordatroUser, room: ChatRoomEntity) {
    val enabled = !user.notificationTopics.getOrDefault(room.docID, false)
    viewModel.viewModelScope.launch {
        runCatching { NotificationSettingSuspend(viewModel, room.docID, user.docId, enabled).invoke() }
            .onSuccess { user.notificationTopics[room.docID] = enabled }
    }
}
