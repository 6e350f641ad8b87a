/*
 * Adapts the prize DAO to PrizeDataSource, mapping domain prizes to and from Room entities; every
 * call runs inside runCatching, so DAO or mapping exceptions come back as failed Results.
 */
package data.local

import com.nordatro.data.sources.room.entities.PrizeRoomEntity
import com.nordatro.domain.prize.entities.Prize
import repository.PrizeDataSource
import data.room.prizes.PrizeDao
import data.room.prizes.insertAll

class PrizeRoomDataSource(
    private val prizeDao: PrizeDao
): PrizeDataSource {
    override suspend fun insertPrizes(list: List<Prize>): Result<Boolean> {
        return runCatching {
            // Converting to an array lets the spread operator pass the entities to insertAll as
            // varargs.
            val entitys = list.map { PrizeRoomEntity.fromPrize(it) }.toTypedArray()
            prizeDao.insertAll(*entitys)
            true
        }
    }

    override suspend fun getPrizeWithDocId(docId: String): Result<Prize> {
        return runCatching {
            val prizes = prizeDao.findById(docId)
            PrizeRoomEntity.toPrize(prizes)
        }
    }

    override suspend fun getAllPrizes(): Result<List<Prize>> {
        return runCatching {
            val prizes = prizeDao.getAll()
            // If one conversion fails, the whole list fails.
            prizes.map { PrizeRoomEntity.toPrize(it) }
        }
    }
}
