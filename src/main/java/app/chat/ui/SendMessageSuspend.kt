package app.chat.ui

import app.chat.ChatDataSource
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Sends the message through the chat data source once the message filter has allowed it.
 */
class SendMessageSuspend(
    private val viewModel: ChatViewModel,
    private val room: ChatRoomEntity,
    private val message: ChatMessageEntity
) : KoinComponent {
    suspend operator fun invoke() {
        // A message the filter refuses is not sent; a failed check or send is thrown.
        if (viewModel.messageFilter.isAllowed(message).getOrThrow()) {
            get<ChatDataSource>().sendMessage(message).getOrThrow()
        }
    }
}
