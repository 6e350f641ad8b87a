package app.user.usecase

import app.raffle.RaffleRepository
import app.service.UserService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Use case to take a coupon from a raffle event.
 */
class TakeRaffleCouponForUser : KoinComponent {
    private val raffleRepository: RaffleRepository by inject()
    private val authGateway: UserService by inject()

    /**
     * Executes the use case to take a coupon from a raffle event.
     *
     * @param raffleEventId The ID of the raffle event
     * @param userId The ID of the user
     * @return Result containing the repository's answer on success, or the thrown error on failure
     */
    suspend fun execute(raffleEventId: String, userId: String): Result<Boolean> = runCatching {
        // The timestamp comes from the user service and is awaited before takeCoupon runs, so if
        // fetching it fails the Result is a failure and the repository is never called.
        raffleRepository.takeRaffleTicket(raffleEventId, userId, authGateway.getServerTime().getOrThrow())
            .getOrThrow()
    }
}
