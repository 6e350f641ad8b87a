/*
 * Converts chat messages between the domain ChatMessageEntity and the Room ChatMessageRoomEntity
 * to back ChatMessageStore, using the entity's companion mappers in both directions. A write maps
 * the whole array and then makes one DAO insert call. A read maps the DAO result list back to
 * domain objects. Each method returns a thrown Exception as Result.failure instead of letting it
 * escape.
 */
package data.local

import com.nordatro.data.sources.room.entities.ChatMessageRoomEntity
import com.nordatro.domain.chat.entities.ChatMessageEntity
import data.room.prizes.ChatMessageDao
import data.room.prizes.ChatRoomDao
import data.room.prizes.insertMessages
import data.room.prizes.findMessagesInRoomBefore
import chat.ChatMessageStore

internal class MessagesRoomDataSource(private val messagesDAO: ChatMessageDao, private val chatRoomDAO: ChatRoomDao) :
    ChatMessageStore {

    override suspend fun insertMessages(messages: Array<ChatMessageEntity>): Result<Boolean> {
        return try {
            // All conversions finish before the insert runs, so if one of them throws, this call
            // writes nothing.
            val messageRoomEntityEntities = messages.map {
                ChatMessageRoomEntity.fromChatMessage(it)
            }.toTypedArray()

            messagesDAO.insertMessages(*messageRoomEntityEntities)

            Result.success(true)
        } catch (t: Exception) {
            Result.failure(t)
        }
    }

    override suspend fun getAllMessages(
        chatRoomId: String,
        messageId: Long
    ): Result<List<ChatMessageEntity>> {
        return try {
            val messages = messagesDAO.findMessagesInRoomBefore(
                chatRoomId = chatRoomId,
                messageId = messageId,
            ).map { ChatMessageRoomEntity.toChatMessage(it) }
            // An empty query result is still a success and holds an empty list.
            Result.success(messages)
        } catch (t: Exception) {
            Result.failure(t)
        }
    }
}
