/*
 * Returns the repository's raffle ticket flow for a reference and turns an exception thrown while
 * obtaining it into a failed Result.
 */
package app.prize

import com.nordatro.domain.prize.entities.RaffleTicketFile
import app.raffle.RaffleRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetRaffleFlow : KoinComponent {

    private val service: RaffleRepository by lazy {
        get()
    }

    suspend fun execute(
        reference: String
    ): Result<Flow<List<RaffleTicketFile>>> {
        // Only the call itself is guarded, so errors the flow emits later reach its collector.
        return try {
            val response = service.getRaffleFlow(reference)
            response
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
