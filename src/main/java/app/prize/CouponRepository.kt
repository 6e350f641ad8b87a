/*
 * Pairs each of a user's coupons with its prize, newest sale first. Prizes are read from one
 * source; when that lookup throws, the prize is read from a second source and inserted into the
 * first. A failure in loading coupons, the fallback read or the insert fails the whole call.
 */
package app.prize

import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import datasource.CouponDataSource
import repository.PrizeDataSource
import datasource.PrizeDataSource2

internal class CouponRepository : KoinComponent {

    private val prizeService: PrizeDataSource by inject()
    private val couponService: CouponDataSource by inject()
    private val prizeCatalog: PrizeDataSource2 by inject()

    suspend fun execute(googleId: String): Result<List<Pair<Coupon, Prize>>> {
        val couponsWithPrizes = ArrayList<Pair<Coupon, Prize>>()
        try {
            // Comparing the second coupon to the first sorts by descending dateOfSale.time, so
            // times 5 and 9 come out as 9, then 5.
            val coupons = couponService.getUserCoupons(googleId).getOrThrow()
                .sortedWith(Comparator { coup1, coup2 -> compareValues(coup2.dateOfSale.time, coup1.dateOfSale.time) })
            for (coupon in coupons) {
                try {
                    val prize = prizeService.getPrizeWithDocId(coupon.prizeID).getOrThrow()
                    couponsWithPrizes.add(Pair(coupon, prize))
                } catch (e : Exception) {
                    // Prize not available from prizeService: load it from the catalog and store it there
                    val entity = prizeCatalog.getPrizeWithDocId(coupon.prizeID).getOrThrow()
                    // A failed insert escapes to the outer catch, so pairs already collected are
                    // dropped.
                    prizeService.insertPrizes(listOf(entity.prize)).getOrThrow()
                    couponsWithPrizes.add(Pair(coupon, entity.prize))
                }
            }
            // A user with no coupons gets a successful empty list.
            return Result.success(couponsWithPrizes)

        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
