/*
 * Pairs a coupon with its document id, which defaults to empty.
 */
package com.nordatro.domain.prize.entities

data class CouponEntity
    (
        val docId: String = "",
        val coupon: Coupon
    )
