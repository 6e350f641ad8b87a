/*
 * Holds a chat room's message list and the use cases the chat screen calls, and sends a message
 * only after the filter allows it.
 */
package app.chat.ui

import androidx.lifecycle.ViewModel
import app.chat.ChatDataSource
import app.chat.filter.ChangeChatNotificationSettingUseCase
import app.chat.filter.ChatMessageFilter
import app.chat.filter.GetChatFlowUseCase
import app.chat.filter.GetUnreadMessagesUseCase
import chat.ChatMessageStore
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One chat room's messages (ChattingFragment): loaded, kept up to date, sent and filtered. */
class ChattingViewModel : ViewModel(), KoinComponent {

    /**
     * Starts empty. The flow is public and mutable, so anything holding the view model can replace
     * the list.
     */
    val messages = MutableStateFlow<List<ChatMessageEntity>>(emptyList())

    /** The messages kept on the device. */
    val messageStore: Lazy<ChatMessageStore> = inject()

    val getUnreadMessagesUseCase: GetUnreadMessagesUseCase by inject()

    val getChatFlowUseCase: GetChatFlowUseCase by inject()

    val changeChatNotificationSettingUseCase: ChangeChatNotificationSettingUseCase by inject()

    /**
     * Resolved from Koin as ChatMessageFilter on first use.
     */
    val messageFilter: ChatMessageFilter by inject()

    private val chatDataSource: ChatDataSource by inject()

    /** Sends [message] to [room] when the message filter allows it; the result tells whether it was sent. */
    suspend fun sendMessageSuspend(room: ChatRoomEntity, message: ChatMessageEntity): Result<Boolean> = runCatching {
        // A refused message gives false without calling sendMessage. A failure in the filter or
        // the send becomes a failed Result.
        if (messageFilter.isAllowed(message).getOrThrow()) chatDataSource.sendMessage(message).getOrThrow() else false
    }
}

/** The same view model under the name the chat screens use. */
typealias ChatViewModel = ChattingViewModel
