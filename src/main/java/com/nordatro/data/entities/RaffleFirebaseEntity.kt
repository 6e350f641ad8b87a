package com.nordatro.data.entities

import com.nordatro.domain.prize.entities.Raffle
import m3.j_2
import x4.d_2

/**
 * Defaults allow construction with no arguments, and goldenStepGoal is 0 here rather than -1.
 * docId is a var carrying the d_2 annotation, separate from the stored fields.
 */
data class RaffleFirebaseEntity(
    val title: String = "",
    val goldenStepGoal: Int = 0,
    val drawTime: j_2 = j_2.e(),
    val image: String = "",
    val descriptionImage: String = "",
    val commercials: List<String> = emptyList(),
    val lastVisibleTime: j_2 = j_2.e(),
    val winners: List<String> = emptyList(),
    val replacement: List<String> = emptyList(),
    val order: String = "",
    val website: String = "",
    @d_2
    var docId: String = ""
) {
    /**
     * Instance method whose receiver's own values are ignored; the result is built only from the
     * raffle argument, with both times wrapped in j_2.
     */
    fun fromRaffle(raffle: Raffle): RaffleFirebaseEntity {
        return RaffleFirebaseEntity(
            title = raffle.title,
            goldenStepGoal = raffle.goldenStepGoal,
            drawTime = j_2(raffle.drawTime),
            image = raffle.image,
            descriptionImage = raffle.descriptionImage,
            commercials = raffle.commercials,
            lastVisibleTime = j_2(raffle.lastVisibleTime),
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
                drawTime = raffle.drawTime.g(),
                image = raffle.image,
                descriptionImage = raffle.descriptionImage,
                commercials = raffle.commercials,
                lastVisibleTime = raffle.lastVisibleTime.g(),
                winners = raffle.winners,
                replacement = raffle.replacement,
                order = raffle.order,
                website = raffle.website,
                docId = raffle.docId,
            )
        }
    }
}
