/*
 * Describes one prize. Every field has a default, so a Prize can be built with no arguments, and
 * only id can be changed afterwards.
 */
package com.nordatro.domain.prize.entities

import java.util.Date

data class Prize(
    val brand: String = "",
    val order: String = "00",
    val counter: Int = -1,
    val dateofExpiration: Date = Date(),
    val goldenStepGoal: Int = -1,
    val prizeStockNumber: Int = -1,
    val productDescription: String = "",
    val productImage: String = "",
    val productName: String = "",
    val website: String = "",
    val websiteCounter: Int = -1,
    val maxAvailable: Int = -1,
    val commercials : List<String> = emptyList(),
    var id: String = "",
) {
    companion object{
        /**
         * Equals the -1 default of maxAvailable, so a Prize built without that value compares
         * equal to this constant.
         */
        const val Unlimited_Available = -1
    }

}
