/*
 * Maps a prize between the domain Prize model and a Firebase-facing entity. Every constructor
 * parameter has a default, which gives the Kotlin class a no-argument constructor. The two
 * companion functions mirror each other. Going to the entity, the Date expiry is wrapped in a
 * Timestamp; going back, toDate unwraps it. All other fields pass through unchanged, and no state
 * is shared between calls.
 */
package com.nordatro.data.entities

import com.nordatro.domain.prize.entities.Prize
import com.google.firebase.Timestamp
import java.util.Date

/**
 * The numeric fields default to -1, order defaults to "00", and the expiry defaults to the moment
 * of construction. id is the only var, so it can be assigned after the entity is built.
 */
data class PrizeFirebaseEntity(
    val brand: String = "",
    val order: String = "00",
    val counter: Int = -1,
    val dateofExpiration: Timestamp = Timestamp(Date()),
    val goldenStepGoal: Int = -1,
    val prizeStockNumber: Int = -1,
    val productDescription: String = "",
    val productImage: String = "",
    val productName: String = "",
    val website: String = "",
    val websiteCounter: Int = -1,
    val maxAvailable: Int = -1,
    val commercials: List<String> = emptyList(),
    var id: String = ""
) {
    /**
     * The conversions live in the companion, so they are called on the class rather than on an
     * instance.
     */
    companion object {
        /**
         * Copies each Prize field one to one, wrapping the expiry Date in Timestamp; id is copied too,
         * so it must already be set on the Prize.
         */
        fun fromPrize(prize: Prize): PrizeFirebaseEntity {
            return PrizeFirebaseEntity(
                brand = prize.brand,
                order = prize.order,
                counter = prize.counter,
                dateofExpiration = Timestamp(prize.dateofExpiration),
                goldenStepGoal = prize.goldenStepGoal,
                prizeStockNumber = prize.prizeStockNumber,
                productDescription = prize.productDescription,
                productImage = prize.productImage,
                productName = prize.productName,
                website = prize.website,
                websiteCounter = prize.websiteCounter,
                maxAvailable = prize.maxAvailable,
                commercials = prize.commercials,
                id = prize.id
            )
        }

        /**
         * This is the inverse of fromPrize. An entity built with all defaults yields a Prize with
         * -1 counts, empty strings and lists, and an expiry equal to that entity's creation time.
         */
        fun toPrize(prize: PrizeFirebaseEntity): Prize {
            return Prize(
                brand = prize.brand,
                order = prize.order,
                counter = prize.counter,
                dateofExpiration = prize.dateofExpiration.toDate(),
                goldenStepGoal = prize.goldenStepGoal,
                prizeStockNumber = prize.prizeStockNumber,
                productDescription = prize.productDescription,
                productImage = prize.productImage,
                productName = prize.productName,
                website = prize.website,
                websiteCounter = prize.websiteCounter,
                maxAvailable = prize.maxAvailable,
                commercials = prize.commercials,
                id = prize.id
            )
        }
    }
}
