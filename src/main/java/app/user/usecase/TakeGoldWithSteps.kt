/*
 * Awards step gold: reads server time, takes gold from the repository, logs the amount to
 * analytics, and optionally adds it to the monthly total; any Exception along the way returns a
 * failed Result.
 */
package app.user.usecase

import app.domain.AnalyticsTracker
import app.service.UserService
import commercial.CommercialUserRepository
import commercial.GoldRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TakeGoldWithSteps : KoinComponent {
    private val goldRepository : GoldRepository by inject()
    private val analyticsTracker : AnalyticsTracker by inject()
    private val commercialUserRepository : CommercialUserRepository by inject()
    private val userService : UserService by inject()

    suspend fun execute(userId: String, twoTotalSteps : Boolean): Result<Boolean> =
        try {
            // Failures of the child coroutine surface from coroutineScope itself
            coroutineScope {
                val date = userService.getServerTime().getOrThrow()

                // The async block is awaited at once, so this runs sequentially, like a direct
                // call.
                val newGold = async {
                    goldRepository.takeGoldSteps(userId, date, false, date.formatTimestamp())
                }.await()

                analyticsTracker.logTakeGoldSteps(newGold, userId)

                // Runs only when twoTotalSteps is set; getOrThrow turns a failed update into an
                // exception caught below, though analytics has already been logged by then.
                if(twoTotalSteps)
                    commercialUserRepository
                        .updateMonthlyGold(newGold, date.formatTimestamp())
                        .getOrThrow()

                Result.success(true)
            }
        } catch (e : Exception) {
            Result.failure(e)
        }
}
