package app.user.usecase

import com.nordatro.domain.user.entities.PlacementUserData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.user.session.UserService
import app.common.TimeDataSource
import app.user.data.PlacementDataSource
import app.user.data.PlacementUserDataDataSource
import app.util.developerId

class GetPlacements : KoinComponent {

    private val localPlacementSource: PlacementDataSource by inject()
    private val placementCache: PlacementUserDataDataSource by inject()
    private val userSession: UserService by inject()
    private val clock: TimeDataSource by inject()

    /**
     * Every failure, including a failed cache read or fetch, ends as an empty successful list, so
     * callers never see an error.
     */
    suspend fun execute(forceSync: Boolean): Result<List<PlacementUserData>> {
        return try {
            val lastSync = userSession.getLastSyncTimeAsync().getOrThrow()
            val now = clock.nowAsync().getOrThrow()

            // The same expiryDate keys the cache read, the fetch and the cache write, so cached
            // and fetched lists stay in one slot.
            val expiryDate = developerId(lastSync)
            // 1800000 ms = 30 minutes; the cache is used only when not forced
            val shouldSync = !(lastSync < now + 1800000 && !forceSync)

            if (!shouldSync) {
                Result.success(placementCache.loadCachedPlacementsAsync(expiryDate).getOrThrow())
            } else {
                val placements = localPlacementSource.fetchPlacementsAsync(expiryDate).getOrThrow()
                // The list is cached before the sync is marked, so a throw during fetch or caching
                // leaves the recorded sync time unchanged.
                placementCache.cachePlacements(expiryDate, placements)
                clock.markSynced(lastSync).getOrThrow()
                Result.success(placements)
            }
        } catch (e: Exception) {
            Result.success(emptyList())
        }
    }

}
