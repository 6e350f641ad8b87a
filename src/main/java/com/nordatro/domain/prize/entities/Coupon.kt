/*
 * Coupon record linking a code to a prize and a user, with an active flag and a sale date.
 */
package com.nordatro.domain.prize.entities

import java.util.Date

data class Coupon(
    var couponCode: String = "",
    var isActive: Boolean = false,
    var prizeID: String = "",
    var userID: String = "",
    var dateOfSale: Date
)
