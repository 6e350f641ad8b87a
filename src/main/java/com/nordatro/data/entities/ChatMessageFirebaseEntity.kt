/*
 * Converts chat messages field by field between the domain ChatMessageEntity and the form stored
 * in Firestore. The one real change is the send time, which is a Date in the domain and a Firebase
 * Timestamp here.
 */
package com.nordatro.data.entities

import com.nordatro.domain.chat.entities.ChatMessageEntity

import com.google.firebase.Timestamp

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Firestore
 * needs to build this class from a document. A stored message without sendAt reads as the moment
 * it was built.
 */
data class ChatMessageFirebaseEntity(
    val sendAt: Timestamp = Timestamp.now(),
    val sendFrom: String = "",
    val message: String = "",
    val senderUid: String = "",
    var docID: String = "",
    val roomID: String = "",
    val type: String = "text",
    val data: String = "",
    val senderPhoto: String = ""
) {
    companion object {
        fun fromChatMessage(message: ChatMessageEntity): ChatMessageFirebaseEntity {
            return ChatMessageFirebaseEntity(
                Timestamp(message.sendAt),
                message.sendFrom,
                message.message,
                message.senderUid,
                message.docID,
                message.roomID,
                message.type,
                message.data,
                message.senderPhoto,
            )
        }

        /**
         * Timestamp keeps nanoseconds but Date keeps only milliseconds, so a round trip through
         * both mappers drops any sub-millisecond part of the send time.
         */
        fun toChatMessage(message: ChatMessageFirebaseEntity): ChatMessageEntity {
            return ChatMessageEntity(
                sendAt = message.sendAt.toDate(),
                sendFrom = message.sendFrom,
                message = message.message,
                senderUid = message.senderUid,
                docID = message.docID,
                roomID = message.roomID,
                type = message.type,
                data = message.data,
                senderPhoto = message.senderPhoto,
            )
        }
    }
}
