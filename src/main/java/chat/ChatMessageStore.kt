/*
 * Declares suspend storage of message arrays and reads of one room's messages, each wrapped in
 * Result.
 */
package chat

import com.nordatro.domain.chat.entities.ChatMessageEntity

/** Chat messages cached in Room. */
interface ChatMessageStore {
    suspend fun insertMessages(messages: Array<ChatMessageEntity>): Result<Boolean>
    suspend fun getAllMessages(chatRoomId: String, messageId: Long): Result<List<ChatMessageEntity>>
}
