package app.chat.ui

import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity

/**
 * Suspends until the message filter has given its answer for this message.
 */
class SendMessageSuspend(
    private val viewModel: ChatViewModel,
    private val room: ChatRoomEntity,
    private val message: ChatMessageEntity
) {
    suspend operator fun invoke() {
        // The filter result is awaited but never used here.
        viewModel.messageFilter.isAllowed(message).getOrThrow()
    }
}
