/*
 * Flips the room's stored notification choice for a user, running the change in the view model's
 * scope.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch

/**
 * The chat header's bell: turns the user's notifications for the room to the other setting. The
 * bell follows once the changed user comes back from the user's document; a failed change leaves
 * it as it was.
 */
fun onNotificationToggle(viewModel: ChatViewModel, user: NordatroUser, room: ChatRoomEntity) {
    // A room missing from notificationTopics counts as off, so the first tap turns notifications
    // on.
    val enabled = !user.notificationTopics.getOrDefault(room.docID, false)
    viewModel.viewModelScope.launch {
        // Any failure is caught and dropped.
        runCatching { NotificationSettingSuspend(viewModel, room.docID, user.docId, enabled).invoke() }
    }
}
