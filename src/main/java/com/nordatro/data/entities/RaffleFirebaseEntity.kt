package com.nordatro.data.entities

import com.nordatro.domain.prize.entities.Raffle
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId

/**
 * Defaults allow construction with no arguments, and goldenStepGoal is 0 here rather than -1.
 * docId is a var carrying the DocumentId annotation, separate from the stored fields.
 */
data class RaffleFirebaseEntity(
    val title: String = "",
    val goldenStepGoal: Int = 0,
    val drawTime: Timestamp = Timestamp.now(),
    val image: String = "",
    val descriptionImage: String = "",
    val commercials: List<String> = emptyList(),
    val lastVisibleTime: Timestamp = Timestamp.now(),
    val winners: List<String> = emptyList(),
    val replacement: List<String> = emptyList(),
    val order: String = "",
    val website: String = "",
    @DocumentId
    var docId: String = ""
) {
    /**
     * Instance method whose receiver's own values are ignored; the result is built only from the
     * raffle argument, with both times wrapped in Timestamp.
     */
    fun fromRaffle(raffle: Raffle): RaffleFirebaseEntity {
        return RaffleFirebaseEntity(
            title = raffle.title,
            goldenStepGoal = raffle.goldenStepGoal,
            drawTime = Timestamp(raffle.drawTime),
            image = raffle.image,
            descriptionImage = raffle.descriptionImage,
            commercials = raffle.commercials,
            lastVisibleTime = Timestamp(raffle.lastVisibleTime),
            winners = raffle.winners,
            replacement = raffle.replacement,
            order = raffle.order,
            website = raffle.website,
            docId = raffle.docId
        )
    }

    companion object {
        /**
         * Unwraps drawTime and lastVisibleTime with g(); lists and docId pass through as they are.
         */
        fun toRaffle(raffle: RaffleFirebaseEntity): Raffle {
            return Raffle(
                title = raffle.title,
                goldenStepGoal = raffle.goldenStepGoal,
                drawTime = raffle.drawTime.toDate(),
                image = raffle.image,
                descriptionImage = raffle.descriptionImage,
                commercials = raffle.commercials,
                lastVisibleTime = raffle.lastVisibleTime.toDate(),
                winners = raffle.winners,
                replacement = raffle.replacement,
                order = raffle.order,
                website = raffle.website,
                docId = raffle.docId,
            )
        }
    }
}
