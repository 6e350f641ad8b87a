/*
 * Loads the commercial entities either from the remote company repository and caches them locally,
 * or reads them only from the local store, depending on the flag. Any exception thrown along the
 * way, including an unwrapped failed Result, is returned as a failed Result.
 */
package app.placement

import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.repository.CompanyRepository
import com.nordatro.domain.commercial.repository.LocalCommercialSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetCommercialList(): KoinComponent {

    private val remoteSource: CompanyRepository by lazy { get() }
    private val localSource: LocalCommercialSource by lazy { get() }


    suspend fun execute(isToFetch: Boolean): Result<List<CommercialEntity>> =
        try {
            if (isToFetch) {
                val placements = remoteSource.getCommercialsList().getOrThrow()
                // The save must succeed too. A failed save fails the whole call even though the
                // remote list was already fetched.
                localSource.saveCommercials(placements).getOrThrow()
                Result.success(placements)
            }
            else {
                val localPlacements = localSource.getAllCommercialEntity().getOrThrow()
                Result.success(localPlacements)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }

}
