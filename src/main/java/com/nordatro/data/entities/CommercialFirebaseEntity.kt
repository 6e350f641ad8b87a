/*
 * Maps commercials between the domain CommercialEntity and the Firestore document form, copying
 * all ten fields unchanged in both directions. On read, docId is taken from the document ID.
 */
package com.nordatro.data.entities

import com.nordatro.domain.commercial.entities.CommercialEntity

import com.google.firebase.firestore.DocumentId

/**
 * The defaults fill any field a stored document lacks. Such a commercial reads as active, with the
 * built-in colour strings and empty code and chat-room lists.
 */
data class CommercialFirebaseEntity(
    @DocumentId
    var docId: String = "",

    val name: String = "",
    val active: Boolean = true,
    val logo: String = "",
    val stepName: String = "",
    val chatRoomID: List<String> = emptyList(),
    val primaryColor: String = "FFE73780",
    val secondaryColor: String = "FFBD004E",
    val type: String = "",
    val codes: List<String> = listOf()
) {
    companion object {
        fun fromCommercial(commercial: CommercialEntity): CommercialFirebaseEntity {
            // The arguments are positional, so their order must stay in step with both
            // constructors. Swapping two fields of the same type, such as the two colours, would
            // still compile.
            return CommercialFirebaseEntity(
                commercial.docId,
                commercial.name,
                commercial.active,
                commercial.logo,
                commercial.stepName,
                commercial.chatRoomID,
                commercial.primaryColor,
                commercial.secondaryColor,
                commercial.type,
                commercial.codes
            )
        }

        fun toCommercial(commercial: CommercialFirebaseEntity): CommercialEntity {
            return CommercialEntity(
                commercial.docId,
                commercial.name,
                commercial.active,
                commercial.logo,
                commercial.stepName,
                commercial.chatRoomID,
                commercial.primaryColor,
                commercial.secondaryColor,
                commercial.type,
                commercial.codes
            )
        }
    }
}
