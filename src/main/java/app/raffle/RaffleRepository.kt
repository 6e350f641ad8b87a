/*
 * Suspending raffle operations that all report through Result. getRaffleFlow wraps a Flow, so a
 * caller checks the Result first and then collects the changing ticket-file lists.
 */
package app.raffle

import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.domain.prize.entities.RaffleTicketFile
import kotlinx.coroutines.flow.Flow

/** Raffles and their ticket files. takeRaffleTicket takes the user doc id, takeRaffleTicketWithAd the auth uid. */
interface RaffleRepository {
    suspend fun takeRaffleTicketWithAd(raffleId: String, adToken: String): Result<Boolean>
    suspend fun getActiveRaffleList(currentTime: Long): Result<List<Raffle>>
    /**
     * The caller supplies serverTime; nothing here reads a clock.
     */
    suspend fun takeRaffleTicket(raffleId: String, uid: String, serverTime: Long): Result<Boolean>
    suspend fun getRaffleFlow(raffleId: String): Result<Flow<List<RaffleTicketFile>>>
}
