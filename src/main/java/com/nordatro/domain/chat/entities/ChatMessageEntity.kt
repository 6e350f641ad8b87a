/*
 * Holds one chat message with its sender, room and payload; every field has a default, and sendAt
 * defaults to construction time.
 */
package com.nordatro.domain.chat.entities

import java.util.Date

data class ChatMessageEntity(
    val sendAt: Date = Date(),
    val sendFrom: String = "",
    val message: String = "",
    val senderUid: String = "",
    var docID: String = "",
    val roomID: String = "",
    val type: String = "text",
    val data: String = "",
    val senderPhoto: String = ""
)
