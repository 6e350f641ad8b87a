/*
 * Reads prize documents from the prize collection, either one by document ID or every prize
 * expiring after a given time. Each document becomes a PrizeEntity paired with its document ID,
 * and both methods return the outcome as a Result instead of throwing.
 */
package app.firebase

import com.google.firebase.Timestamp
import com.nordatro.data.entities.PrizeFirebaseEntity
import com.nordatro.domain.prize.entities.PrizeEntity
import app.data.collections.CollectionNames as Collections
import datasource.PrizeDataSource2
import kotlinx.coroutines.tasks.await
import java.util.Date

class FirebasePrizeDataSource : PrizeDataSource2 {
    override suspend fun getPrizeWithDocId(id: String): Result<PrizeEntity> {
        return try {
            // A missing document gives a null object, so the !! below throws and the catch turns
            // that into a failure.
            val response = Collections.prize.document(id).get().await()
            val prize = response.toObject(PrizeFirebaseEntity::class.java)!!
            prize.id = response.id
            Result.success(PrizeEntity(prize.id, PrizeFirebaseEntity.toPrize(prize)))
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }


    override suspend fun getAllPrize(time: Long): Result<List<PrizeEntity>> {
        return try {
            val prizes = mutableListOf<PrizeEntity>()
            val response =
                Collections.prize.whereGreaterThan("dateofExpiration", Timestamp(Date(time))).get().await()
            for (document in response.documents) {
                val prize = document.toObject(PrizeFirebaseEntity::class.java)!!
                prize.id = document.id
                prizes.add(PrizeEntity(prize.id, PrizeFirebaseEntity.toPrize(prize)))
            }
            Result.success(prizes)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
