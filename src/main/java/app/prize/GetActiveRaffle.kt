/*
 * Fetches the raffles the repository reports as active at the server's current time, keeps those
 * open to the given commercial id, and returns them sorted by their order field. A failure from
 * the server-time lookup or the repository is caught and returned as a failed Result.
 */
package app.prize

import com.nordatro.domain.prize.entities.Raffle
import app.raffle.RaffleRepository
import app.service.UserService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetActiveRaffle: KoinComponent {
    private val raffleRepository: RaffleRepository by inject()
    private val commercialSource: UserService by inject()

    suspend fun execute(commercialId: String): Result<List<Raffle>> {
        return try {
            val raffles = raffleRepository.getActiveRaffleList(
                commercialSource.getServerTime().getOrThrow()
            ).getOrThrow()
            val raffleList = mutableListOf<Raffle>()
            raffles.forEach { raffle ->
                if(raffle.commercials.isEmpty() || raffle.commercials.contains(commercialId)){
                    raffleList.add(raffle)
                }
            }
            Result.success(raffleList.sortedBy { it.order })
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
