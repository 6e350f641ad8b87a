/*
 * Maps chat rooms one to one between the domain ChatRoomEntity and the Firestore document form,
 * copying each field unchanged in both directions.
 */
package com.nordatro.data.entities

import com.nordatro.domain.chat.entities.ChatRoomEntity

import com.google.firebase.firestore.DocumentId

data class ChatRoomFirebaseEntity(
    val description: String = "",
    val name: String = "",
    val photo: String = "",
    val writers: List<String> = emptyList(),
    @DocumentId
    var docID: String = ""
) {
    companion object {
        /**
         * The arguments are positional, so they must follow the constructor order of both classes.
         */
        fun fromChatRoom(room: ChatRoomEntity): ChatRoomFirebaseEntity {
            return ChatRoomFirebaseEntity(
                room.description,
                room.name,
                room.photo,
                room.writers,
                room.docID
            )
        }

        fun toChatRoom(room: ChatRoomFirebaseEntity): ChatRoomEntity {
            return ChatRoomEntity(
                room.description,
                room.name,
                room.photo,
                room.writers,
                room.docID
            )
        }
    }
}
