/*
 * Writes and reads chat messages in the messages subcollection of each room document in Firestore.
 * sendMessage adds a document whose sendAt the server fills in. getChatMessages fetches, once,
 * every message with sendAt strictly after a given date, ascending. getMessagesFlow streams the
 * same query through a snapshot listener until collection stops.
 */
package app.firebase

import app.chat.ChatDataSource
import app.data.collections.CollectionNames
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.nordatro.data.entities.ChatMessageFirebaseEntity
import com.nordatro.domain.chat.entities.ChatMessageEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.util.Date

class FirebaseChatDataSource : ChatDataSource {
    override suspend fun sendMessage(message: ChatMessageEntity): Result<Boolean> {
        val messageEntity = ChatMessageFirebaseEntity.fromChatMessage(message)
        return runCatching {
            CollectionNames.chatRoomsCollection.document(message.roomID)
                .collection("messages")
                .add(mapOf(
                    "sendAt" to (FieldValue.serverTimestamp()),
                    "sendFrom" to (messageEntity.sendFrom),
                    "message" to (messageEntity.message),
                    "roomID" to (messageEntity.roomID),
                    "senderPhoto" to (messageEntity.senderPhoto),
                    "senderUid" to (messageEntity.senderUid),
                    "data" to (messageEntity.data),
                    "type" to (messageEntity.type),
                )).await()
            // This is reached only after the add completes. A write error becomes a failed Result
            // instead.
            true
        }
    }

    override suspend fun getChatMessages(date: Date, roomId: String): Result<List<ChatMessageEntity>> {
        val chatMessages: MutableList<ChatMessageEntity> = mutableListOf()
        return runCatching {
            val querySnapshot = CollectionNames.chatRoomsCollection.document(roomId)
                .collection("messages")
                .orderBy("sendAt")
                .whereGreaterThan("sendAt", Timestamp(date))
                .get()
                .await()
            if (querySnapshot == null) return@runCatching chatMessages

            val docs = querySnapshot.documents
            for (doc in docs) {
                // A document that cannot be mapped throws and fails the whole call. docID is
                // filled from the document reference, not from its stored fields.
                val message = doc.toObject(ChatMessageFirebaseEntity::class.java)!!
                message.docID = doc.reference.id
                chatMessages.add(ChatMessageFirebaseEntity.toChatMessage(message))
            }

            return@runCatching chatMessages
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getMessagesFlow(date: Date, roomId: String): Flow<List<ChatMessageEntity>> = callbackFlow {
        val messages = mutableListOf<ChatMessageEntity>()
        val eventListener = CollectionNames.chatRoomsCollection.document(roomId)
            .collection("messages")
            .orderBy("sendAt")
            .whereGreaterThan("sendAt", Timestamp(date))
            .addSnapshotListener(ChatMessagesListener(this, messages))

        // This keeps the flow open until the collector cancels and then detaches the listener.
        // callbackFlow fails if its block ends without awaitClose.
        awaitClose {
            eventListener.remove()
        }

    }

}
