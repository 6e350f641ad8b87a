/*
 * Converts coupons between the Firestore model and the domain CouponEntity, which pairs a Coupon
 * with its document id. Writing goes through an instance method that sets no sale date. Reading
 * goes through the companion and always yields a non-null date.
 */
package com.nordatro.data.entities

import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.CouponEntity
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.text.SimpleDateFormat

data class CouponFirebaseEntity (
        var couponCode: String = "",
        @set:PropertyName("isActive")
        @get:PropertyName("isActive")
        var isActive: Boolean = false,
        var prizeID: String = "",
        var userID: String = "",
        var dateOfSale: Timestamp? = null,
        var docID: String = ""
) {
    /**
     * Reads only its argument, none of the receiver's fields, so any instance can call it. The
     * result's dateOfSale is null whatever the coupon holds.
     */
    fun fromCouponEntity(coupon: CouponEntity):CouponFirebaseEntity{
        return CouponFirebaseEntity(coupon.coupon.couponCode,
                coupon.coupon.isActive,
                coupon.coupon.prizeID,
                coupon.coupon.userID,
                null,
                coupon.docId
        )
    }

    companion object{
        /**
         * SimpleDateFormat parses the fallback date in the device's default time zone, giving
         * local midnight of that day.
         */
        fun toCouponEntity(coupon: CouponFirebaseEntity):CouponEntity{
            return CouponEntity(coupon.docID,
                    Coupon(coupon.couponCode,
                            coupon.isActive,
                            coupon.prizeID,
                            coupon.userID,
                            // coupons stored without a sale date fall back to a fixed date
                            if (coupon.dateOfSale == null) SimpleDateFormat("dd.MM.yyyy").parse("25.02.2022")
                            else coupon.dateOfSale!!.toDate())
            )
        }
    }
}
