/*
 * Returns placements, reading them from a cache unless a sync is forced or the last refresh is too
 * old. A sync fetches from the placement source, stores the result in the cache, and then records
 * the refresh time.
 */
package app.user.usecase

import com.nordatro.domain.user.entities.PlacementUserData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.service.UserService
import datasource.TimeDataSource
import data.repository.PlacementDataSource
import repository.PlacementUserDataDataSource
import app.util.developerId

class GetPlacements : KoinComponent {

    private val localPlacementSource: PlacementDataSource by inject()
    private val placementCache: PlacementUserDataDataSource by inject()
    private val userSession: UserService by inject()
    private val clock: TimeDataSource by inject()

    suspend fun execute(forceSync: Boolean): Result<List<PlacementUserData>> {
        return try {
            // This time is written from server time below, so the subtraction compares two values
            // from the same clock.
            val lastSync = clock.readPlacementsLastRefreshTime().getOrThrow()
            val now = userSession.getServerTime().getOrThrow()

            val expiryDate = developerId(now)
            // 1800000 ms = 30 minutes; the cache is used only when not forced
            val shouldSync = now - lastSync > 1800000 || forceSync

            if (!shouldSync) {
                Result.success(placementCache.getPlacements(expiryDate).getOrThrow())
            } else {
                val placements = localPlacementSource.getPlacements(expiryDate).getOrThrow()
                // Saving happens before the refresh time is written, so if saving throws, the old
                // timestamp remains and the next call fetches again.
                placementCache.savePlacements(expiryDate, placements).getOrThrow()
                clock.writePlacementsLastRefreshTime(now).getOrThrow()
                Result.success(placements)
            }
        } catch (e: Exception) {
            // Any Exception from any step becomes a successful empty list, so callers cannot tell
            // a failure from having no placements.
            Result.success(emptyList())
        }
    }

}
