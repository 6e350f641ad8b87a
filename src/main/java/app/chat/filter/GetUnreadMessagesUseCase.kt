/*
 * Gives the chat screen the room's messages from the on-device message store.
 */
package app.chat.filter

import chat.ChatMessageStore
import com.nordatro.domain.chat.entities.ChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The messages of a room stored on the device (Room), oldest first: what the chat screen shows
 * before the newer ones arrive from the server.
 */
class GetUnreadMessagesUseCase : KoinComponent {

    private val messageStore: ChatMessageStore by inject()

    /**
     * Date().time is read at each call, in milliseconds. The store's Result is returned as it
     * comes.
     */
    suspend fun execute(roomId: String): Result<List<ChatMessageEntity>> =
        messageStore.getAllMessages(roomId, Date().time)
}
