/*
 * Returns the prizes still valid at server time, from the local prize store or, when a refresh is
 * due, from the second prize source. Refreshed prizes are written back to the store and the
 * refresh time is saved first. Unexpired prizes come back sorted by expiry date.
 */
package app.prize

import cache.CacheInfo
import cache.CacheStatus
import com.nordatro.domain.prize.entities.Prize
import repository.PrizeDataSource
import datasource.PrizeDataSource2 as PrizeEntitySource
import app.service.UserService
import datasource.TimeDataSource
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetValidPrizes: KoinComponent {
    private val prizeStore: PrizeDataSource by inject()
    private val prizeCheck: PrizeEntitySource by inject()
    private val expiryCheck: TimeDataSource by inject()
    private val clock: UserService by inject()

    suspend fun fetchValidPrizes(refresh: Boolean): Result<List<Prize>> {
        return try {
            val lastExpiryTime = expiryCheck.readPrizeLastRefreshTime().getOrThrow()
            val cachePolicy = CacheInfo(lastExpiryTime, refresh)

            val serverTime = clock.getServerTime().getOrThrow()

            // Reload only when a refresh was asked for and the stored data is older than five minutes
            val cacheStatus = if (serverTime - cachePolicy.lastUpdate > 300000L && cachePolicy.forceRefresh) {
                CacheStatus.Expired
            } else {
                CacheStatus.Valid
            }

            val prizes = when (cacheStatus) {
                CacheStatus.Valid -> {
                    prizeStore.getAllPrizes().getOrThrow()
                }

                CacheStatus.Expired -> {
                    // The new refresh time is saved before the fetch. If the fetch or insert then
                    // fails, later requests within five minutes read the unchanged store.
                    expiryCheck.writePrizeLastRefreshTime(serverTime).getOrThrow()
                    val refreshedPrizeEntities = prizeCheck.getAllPrize(serverTime).getOrThrow()
                    val refreshedPrizes = refreshedPrizeEntities.map { it.prize }
                    prizeStore.insertPrizes(refreshedPrizes).getOrThrow()
                    refreshedPrizes
                }
            }

            val availablePrizes = mutableListOf<Prize>()
            prizes.forEach { prize ->
                println("PRIZE: ${prize.brand}")
                // The comparison is strict, so a prize expiring exactly at server time is dropped.
                if (prize.dateofExpiration.after(Date(serverTime))) {
                    availablePrizes.add(prize)
                }
            }
            Result.success(availablePrizes.sortedBy { it.dateofExpiration })
        }catch (ex: Exception){
            ex.printStackTrace()
            Result.failure(ex)
        }

    }
}
