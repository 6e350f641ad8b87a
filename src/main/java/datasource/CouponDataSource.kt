package datasource

import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.CouponEntity

/** Coupons in Firestore. */
interface CouponDataSource {
    suspend fun getFreeCouponWithPrizeId(prizeId: String): Result<CouponEntity>
    suspend fun getUserCoupons(userId: String): Result<List<Coupon>>
}
