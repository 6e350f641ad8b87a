/*
 * Reads coupons from the Firestore coupon collection and maps each document through
 * CouponFirebaseEntity. Before conversion, it copies the document id onto docID. Both lookups
 * catch any exception and return it as a failed Result instead of throwing.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import datasource.CouponDataSource
import com.nordatro.data.entities.CouponFirebaseEntity
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.CouponEntity
import kotlinx.coroutines.tasks.await

class FirebaseCouponDataSource() : CouponDataSource {

    override suspend fun getFreeCouponWithPrizeId(prizeId: String): Result<CouponEntity> {
        try {
            // Fetches at most 20 coupons that match prizeID and have an empty-string userID, so
            // the random pick below draws only from this sample.
            val snapshot = Collections.coupon.whereEqualTo("prizeID", prizeId)
                .whereEqualTo("userID", "")
                .limit(20)
                .get()
                .await()
            // When nothing matches, the method fails with a bare Exception that has no message,
            // which is separate from the query errors caught below.
            if (snapshot.isEmpty)
                return Result.failure(Exception())

            // pick one of the unassigned coupons at random
            val document = snapshot.documents.random()

            // If the mapping returns null, !! throws and the catch turns it into a failure.
            val couponFirebaseEntity = document.toObject(CouponFirebaseEntity::class.java)!!
            couponFirebaseEntity.docID = document.id
            val couponEntity = CouponFirebaseEntity.toCouponEntity(couponFirebaseEntity)
            return Result.success(couponEntity)
        }
        catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Returns only the Coupon part of each converted entity. No match yields an empty list, and a
     * single document that fails to map fails the whole call.
     */
    override suspend fun getUserCoupons(userId: String): Result<List<Coupon>> {
        try {
            val coupons = arrayListOf<Coupon>()
            val snapshot = Collections.coupon.whereEqualTo("userID", userId).get().await()
            for (document in snapshot.documents) {
                val couponFirebaseEntity = document.toObject(CouponFirebaseEntity::class.java)!!
                couponFirebaseEntity.docID = document.id
                val couponEntity = CouponFirebaseEntity.toCouponEntity(couponFirebaseEntity)
                coupons.add(couponEntity.coupon)
            }
            return Result.success(coupons)
        }
        catch (ex: Exception) {
            return Result.failure(ex)
        }
    }



}
