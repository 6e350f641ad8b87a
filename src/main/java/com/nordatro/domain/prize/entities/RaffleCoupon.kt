/*
 * Links a coupon code to a user ID, and both default to empty strings.
 */
package com.nordatro.domain.prize.entities

data class RaffleCoupon(
    val couponCode: String = "",
    val userID: String = "",
)
