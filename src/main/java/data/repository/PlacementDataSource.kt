package data.repository

import com.nordatro.domain.user.entities.PlacementFAQ
import com.nordatro.domain.user.entities.PlacementUserData

/**
 * Read-only source: placement data is fetched by token, while the FAQ needs no token.
 */
interface PlacementDataSource {

    suspend fun getPlacements(period: String): Result<List<PlacementUserData>>

    suspend fun getPlacementFAQ(): Result<PlacementFAQ>
}
