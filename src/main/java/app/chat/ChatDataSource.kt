/*
 * Sends chat messages and reads a room's messages from a date on, either once or as a stream.
 */
package app.chat

import com.nordatro.domain.chat.entities.ChatMessageEntity
import kotlinx.coroutines.flow.Flow
import java.util.Date

/** Chat rooms' messages in Firestore. */
interface ChatDataSource {
    suspend fun sendMessage(message: ChatMessageEntity): Result<Boolean>
    suspend fun getChatMessages(date: Date, roomId: String): Result<List<ChatMessageEntity>>
    /**
     * Suspends to build the Flow; its emissions carry the updates.
     */
    suspend fun getMessagesFlow(date: Date, roomId: String): Flow<List<ChatMessageEntity>>
}
