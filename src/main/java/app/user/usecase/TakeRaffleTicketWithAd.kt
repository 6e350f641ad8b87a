package app.user.usecase

import app.raffle.RaffleRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Use case to take a raffle ticket with an ad.
 */
class TakeRaffleTicketWithAd : KoinComponent {
    /**
     * Koin resolves this lazily on first access, not when the use case is constructed.
     */
    private val raffleRepository: RaffleRepository by inject()

    /**
     * Executes the use case to take a raffle ticket with an ad.
     *
     * @param raffleEventId The ID of the raffle event
     * @param companyId The ID of the company
     * @return Result containing the repository's answer on success, or the thrown error on failure
     */
    suspend fun execute(raffleEventId: String, companyId: String): Result<Boolean> = runCatching {
        // Any exception from starting or awaiting the request becomes a failed Result, while
        // success passes the repository's Boolean through.
        raffleRepository.takeRaffleTicketWithAd(raffleEventId, companyId)
            .getOrThrow()
    }
}
