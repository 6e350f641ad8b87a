/*
 * Inserts take a whole list; lookups go by document id or return all cached prizes.
 */
package repository

import com.nordatro.domain.prize.entities.Prize

/** Prizes cached in Room. */
interface PrizeDataSource {
    suspend fun insertPrizes(list: List<Prize>): Result<Boolean>
    suspend fun getPrizeWithDocId(docId: String): Result<Prize>
    suspend fun getAllPrizes(): Result<List<Prize>>
}
