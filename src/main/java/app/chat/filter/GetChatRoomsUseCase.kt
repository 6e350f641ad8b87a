/*
 * Reads chat room documents one id at a time and converts each into a ChatRoomEntity.
 */
package app.chat.filter

import app.data.collections.CollectionNames
import com.nordatro.data.entities.ChatRoomFirebaseEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import kotlinx.coroutines.tasks.await

/**
 * The chat rooms with the given ids (a commercial user's chatRooms), read from chat_rooms in that
 * order; an id with no room document is left out.
 */
class GetChatRoomsUseCase {

    suspend fun execute(roomIds: List<String>): Result<List<ChatRoomEntity>> = runCatching {
        // The reads run one after another, and any failed read fails the whole Result. An empty id
        // list gives an empty list without any read.
        roomIds.mapNotNull { roomId ->
            CollectionNames.chatRoomsCollection.document(roomId).get().await()
                .toObject(ChatRoomFirebaseEntity::class.java)
                ?.let { ChatRoomFirebaseEntity.toChatRoom(it) }
        }
    }
}
