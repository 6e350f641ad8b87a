/*
 * Placements are saved and read per raceRef key, so each list is stored and fetched separately.
 */
package repository

import com.nordatro.domain.user.entities.PlacementUserData

/** Monthly placements cached in Room. */
interface PlacementUserDataDataSource {
    suspend fun savePlacements(raceRef: String, placements: List<PlacementUserData>): Result<Boolean>
    suspend fun getPlacements(raceRef: String): Result<List<PlacementUserData>>
}
