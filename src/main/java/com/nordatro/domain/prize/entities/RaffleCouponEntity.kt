/*
 * Pairs a RaffleCoupon with its docId string as one immutable value.
 */
package com.nordatro.domain.prize.entities

data class RaffleCouponEntity(
    val docId: String,
    val coupon: RaffleCoupon
)
