package app.prize

import cache.CacheInfo
import cache.CacheStatus
import com.nordatro.domain.prize.entities.Prize
import extensions.await
import repository.PrizeDataSource
import repository.PrizeEntitySource
import time.ServerTimeSource
import time.TimeDataSource
import java.util.Date

class GetValidPrizes: pb.a_2 {
    private val prizeStore: PrizeDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(PrizeDataSource::class,null,null)
    }
    private val prizeCheck: PrizeEntitySource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(PrizeEntitySource::class,null,null)
    }
    private val expiryCheck: TimeDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(TimeDataSource::class,null,null)
    }
    private val clock: ServerTimeSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(ServerTimeSource::class,null,null)
    }

    /**
     * Returns the prizes whose expiration is after the server time, soonest-expiring first; any
     * exception becomes a failure Result.
     */
    suspend fun fetchValidPrizes(refresh: Boolean): Result<List<Prize>> {
        return try {
            val lastExpiryTime = expiryCheck.getLastUpdateTime().await()
            val cachePolicy = CacheInfo(lastExpiryTime, refresh)

            val serverTime = clock.getServerTime().await()

            // Reload only when a refresh was asked for and the stored data is older than five minutes
            val cacheStatus = if (System.currentTimeMillis() - cachePolicy.lastUpdate > 300000L && cachePolicy.forceRefresh) {
                CacheStatus.Expired
            } else {
                CacheStatus.Valid
            }

            val prizes = when (cacheStatus) {
                CacheStatus.Valid -> {
                    prizeStore.getPrizes().await()
                }

                CacheStatus.Expired -> {
                    // The timestamp is saved before the fetch, so if the fetch or save throws, the
                    // next five minutes still read the older stored prizes.
                    expiryCheck.saveLastUpdateTime(serverTime).await()
                    val refreshedPrizeEntities = prizeCheck.fetchPrizes(serverTime).await()
                    val refreshedPrizes = refreshedPrizeEntities.map { it.prize }
                    prizeStore.savePrizes(refreshedPrizes).await()
                    refreshedPrizes
                }
            }

            val availablePrizes = mutableListOf<Prize>()
            prizes.forEach { prize ->
                println("PRIZE: ${prize.brand}")
                // Expiry is compared with server time rather than the device clock; a prize
                // expiring exactly at server time is dropped.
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
