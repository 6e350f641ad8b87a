/*
 * Persists and reads PlacementUserData through the Room DAO, keyed by a raceRef string, to back
 * PlacementUserDataDataSource. Saving attaches the given raceRef to every placement while
 * converting it to PlacementUserDataRoomEntity, then passes them all to one insertAll call as a
 * vararg array. Reading converts the query rows back to domain objects. Any Throwable becomes
 * Result.failure.
 */
package data.local

import com.nordatro.data.sources.room.entities.PlacementUserDataRoomEntity
import com.nordatro.domain.user.entities.PlacementUserData
import data.room.prizes.PlacementUserDataDao
import data.room.prizes.insertAll
import data.room.prizes.findTopByMonthlyGoldRef
import repository.PlacementUserDataDataSource

internal class PlacementUserDataRoomDataSource(private val placementUserDataDAO: PlacementUserDataDao) :
    PlacementUserDataDataSource {
    override suspend fun savePlacements(
        raceRef: String,
        placements: List<PlacementUserData>
    ): Result<Boolean> {
        return try {
            placementUserDataDAO.insertAll(*placements.map {
               PlacementUserDataRoomEntity.fromPlacementUserData(
                   raceRef,
                   it
               )
            }.toTypedArray())
            Result.success(true)
        } catch (t: Throwable){
            Result.failure(t)
        }
    }

    override suspend fun getPlacements(raceRef: String): Result<List<PlacementUserData>>{
        return try {
            // The raceRef goes to the query as its rRef argument, and an empty result comes back
            // as success with an empty list.
            val placements = placementUserDataDAO.findTopByMonthlyGoldRef(rRef =  raceRef).map {
                PlacementUserDataRoomEntity.toPlacementUserData(it)
            }
            Result.success(placements)
        } catch (t: Throwable){
            Result.failure(t)
        }
    }
}
