/*
 * Awards ad gold: reads server time, hands it and its formatted timestamp to the gold repository,
 * and wraps the outcome in a Result, catching any Exception as a failure.
 */
package app.user.usecase

import app.service.UserService
import commercial.GoldRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TakeGoldWithAd  : KoinComponent {
    private val goldRepository : GoldRepository by inject()
    private val userService : UserService by inject()

    suspend fun execute(userId: String): Result<Boolean> =
        try {
            val date = userService.getServerTime().getOrThrow()
            val newGold = goldRepository.takeGoldSteps(userId, date, true, date.formatTimestamp())

            // Zero gold becomes a failure with a bare, messageless Exception.
            if(newGold != 0)
                Result.success(true)
            else
                Result.failure(Exception())
        } catch (e : Exception) {
            Result.failure(e)
        }
}
