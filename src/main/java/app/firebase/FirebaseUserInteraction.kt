/*
 * Lets a user spend gold on a prize coupon, redeem an invite code, or run a gold-step update, each
 * through a Firestore transaction that is awaited in a coroutine. takePrizeWithGold claims an
 * unowned coupon and, for limited prizes, counts the user's coupons before handing off to
 * takePrize. useInviteCode tries the code first as a company code and then as another user's
 * invite code, so both kinds of code share one input. Failures come back as Result values, except
 * in takeGoldSteps, which returns 0.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import common.CompanyRepository
import datasource.CouponDataSource
import app.domain.errors.PrizeErrors
import repository.CommercialEntityRepository
import commercial.GoldRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.nordatro.domain.common.entities.model.Company
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.CouponEntity
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.tasks.await

class FirebaseUserInteraction(
    private val couponRemoteDataSource: CouponDataSource,
    private val companyRemoteDataSource: CompanyRepository,
    private val userRemoteDataSource: CommercialEntityRepository
) : GoldRepository {

    /**
     * Single Firestore handle from the default app; every transaction here, including the one
     * started by the companion's takePrize, runs through it.
     */
    private val firestore: FirebaseFirestore = Firebase.firestore

    override suspend fun takePrizeWithGold(
        uid: String,
        userId: String,
        prize: Prize,
        time: Long
    ): Result<Coupon> {
        // Any failure to find an unowned coupon, including an exception thrown by the data source,
        // is reported as PrizeErrors.unknown and the original cause is dropped.
        val couponEntity: CouponEntity = try {
            couponRemoteDataSource.getFreeCouponWithPrizeId(prize.id).getOrThrow()
        } catch (e: Exception) {
            return Result.failure(PrizeErrors.unknown)
        }
        return try {
            // A maxAvailable of -1 means there is no per-user limit, so the coupon count query is
            // skipped.
            if (prize.maxAvailable == -1) {
                takePrize(prize, uid, this, time, userId, couponEntity)
                return Result.success(couponEntity.coupon)
            }
            // Counts the coupons already assigned to this user for this prize; userId is the value
            // stored in a coupon's userID field, while uid names the user document that pays the
            // gold.
            val userCouponQueryResult = Collections.coupon
                .whereEqualTo("userID", userId)
                .whereEqualTo("prizeID", prize.id)
                .get()
                .await()

            // Example: with maxAvailable 2 and two matching coupons the result is soldOut; with
            // one coupon it goes on to the transaction, which still checks gold, expiry and coupon
            // ownership.
            if (!userCouponQueryResult.isEmpty && userCouponQueryResult.size() >= prize.maxAvailable && prize.maxAvailable != -1) {
                return Result.failure(PrizeErrors.soldOut)
            }
            takePrize(prize, uid, this, time, userId, couponEntity)
            return Result.success(couponEntity.coupon)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun useInviteCode(
        userDocId: String,
        inviteCode: String,
        userId: String,
        time: Long
    ): Result<kotlin.Pair<Company?, NordatroUser?>> {
        // Any company-path failure other than an inactive company, such as an unknown code or a
        // user who already redeemed one, falls through to the user path; an inactive company ends
        // here so the code is not retried as a user code.
        try {
            val company = tryInviteCodeForCompany(userDocId, inviteCode, userId).getOrThrow()
            return Result.success(company to null)
        } catch (e: Exception) {
            if (e is CompanyInactiveException) {
                return Result.failure(e)
            }
        }

        return try {
            val inviter = tryInviteCodeForUser(inviteCode, userDocId, time).getOrThrow()
            Result.success(null to inviter)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun takeGoldSteps(
        userId: String,
        time: Long,
        willReplace: Boolean,
        serverTime: String
    ): Int {
        return try {
            val userRef = Collections.usersCollection.document(userId)

            val runTransaction = firestore.runTransaction(
                LevelUpTransaction(
                    userRef,
                    willReplace,
                    time,
                    serverTime
                )
            )

            // The transaction result is cast to Long; a result of another type, like any other
            // failure, ends in the catch and yields 0.
            val lastGoldSteps = runTransaction.await()

            (lastGoldSteps as Long).toInt()
        } catch (e: Exception) {
            0
        }
    }

    private suspend fun tryInviteCodeForCompany(
        userDocId: String,
        inviteCode: String,
        userId: String
    ): Result<Company> {
        // A lookup failure throws out of this method before the try below; useInviteCode catches
        // it and moves on to the user path.
        val companyEntity = companyRemoteDataSource.getCompanyWithCode(inviteCode).getOrThrow()

        if (!companyEntity.company.active) {
            return Result.failure(CompanyInactiveException())
        }

        try {
            val userRef = Collections.usersCollection.document(userDocId)
            val companyRef = Collections.companyCodesCollection.document(companyEntity.docId)

            val runTransaction = firestore.runTransaction(
                InviteCodeTransaction(
                    companyRef,
                    userId,
                    userRef,
                    companyEntity
                )
            )
            runTransaction.await()
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return Result.success(companyEntity.company)
    }

    private suspend fun tryInviteCodeForUser(
        inviteCode: String,
        userDocId: String,
        serverTime: Long
    ): Result<NordatroUser> {
        try {
            val nordatroUserEntity = userRemoteDataSource.findUserWithInviteCode(inviteCode).getOrThrow()

            val inviterRef = Collections.usersCollection.document(nordatroUserEntity.docId)
            val inviteeRef = Collections.usersCollection.document(userDocId)
            val runTransaction = firestore.runTransaction(
                InviteRewardTransaction(
                    inviteeRef,
                    serverTime,
                    nordatroUserEntity,
                    inviterRef
                )
            )
            runTransaction.await()
            return Result.success(nordatroUserEntity)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    companion object {
        /**
         * Lives in the companion but takes the instance so it can reach its private firestore
         * handle; exceptions from the transaction propagate to the catch in takePrizeWithGold.
         */
        suspend fun takePrize(
            prize: Prize,
            uid: String,
            remoteSourceRemoteSourceProvider: FirebaseUserInteraction,
            time: Long,
            userId: String,
            couponEntity: CouponEntity
        ) {
            val userRef = Collections.usersCollection.document(uid)
            val prizeRef = Collections.prizesCollection.document(prize.id)
            val couponRef = Collections.coupon.document(couponEntity.docId)

            val stepsTransaction = remoteSourceRemoteSourceProvider.firestore.runTransaction(
                TakePrizeTransaction(
                    userRef,
                    prizeRef,
                    prize,
                    time,
                    couponRef,
                    userId
                )
            )
            stepsTransaction.await()
        }
    }
}
