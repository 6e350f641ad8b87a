package datasource

import com.nordatro.domain.prize.entities.PrizeEntity

/** Prizes in Firestore. */
interface PrizeDataSource2 {
    suspend fun getPrizeWithDocId(id: String): Result<PrizeEntity>
    suspend fun getAllPrize(time: Long): Result<List<PrizeEntity>>
}
