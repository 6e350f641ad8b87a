/*
 * Maps chat messages between the domain ChatMessageEntity and a Room row in the chat_messages
 * table. The two companion functions are inverses: going to storage, the sendAt Date becomes epoch
 * milliseconds; coming back, those milliseconds are wrapped in a new Date, and every other field
 * is copied unchanged.
 */
package com.nordatro.data.sources.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordatro.domain.chat.entities.ChatMessageEntity
import java.util.Date

/**
 * docID is the primary key, so messages sharing a docID map to one row; every default is an empty
 * string or 0 except type, which defaults to "text".
 */
@Entity(tableName = "chat_messages")
data class ChatMessageRoomEntity(
    @ColumnInfo(name = "sendAt")
    val sendAt:Long=0,
    @ColumnInfo(name = "sendFrom")
    val sendFrom:String="",
    @ColumnInfo(name = "message")
    val message:String="",
    @ColumnInfo(name = "senderUid")
    val senderUid:String="",
    @ColumnInfo(name = "docID")
    @PrimaryKey
    var docID:String="",
    @ColumnInfo(name = "roomID")
    val roomID:String="",
    @ColumnInfo(name = "type")
    val type: String = "text",
    @ColumnInfo(name = "data")
    val data:String="",
    @ColumnInfo(name = "senderPhoto")
    val senderPhoto:String=""
){
    companion object{
        /**
         * Arguments are passed by position, so their order must follow the constructor's parameter
         * order; swapping two String fields would still compile but put values in the wrong
         * columns.
         */
        fun fromChatMessage(message: ChatMessageEntity): ChatMessageRoomEntity{
            return ChatMessageRoomEntity(
                message.sendAt.time,
                message.sendFrom,
                message.message,
                message.senderUid,
                message.docID,
                message.roomID,
                message.type,
                message.data,
                message.senderPhoto
            )
        }

        /**
         * Date(sendAt) restores the instant to the millisecond; a row left at its default sendAt
         * of 0 becomes Date(0), the epoch instant.
         */
        fun toChatMessage(message: ChatMessageRoomEntity):ChatMessageEntity{
            return ChatMessageEntity(
                Date(message.sendAt),
                message.sendFrom,
                message.message,
                message.senderUid,
                message.docID,
                message.roomID,
                message.type,
                message.data,
                message.senderPhoto
            )
        }
    }
}
