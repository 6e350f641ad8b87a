/*
 * Resets a user's ad level to 1 once it exceeds the configured maximum and the repeat window since
 * their last watched ad has passed by server time. Server time is read first, then the user is
 * loaded and the reset is written through the repository; any failure is returned as a failed
 * Result.
 */
package usecases

import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import com.nordatro.domain.user.entities.NordatroUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository as UserRepository
import app.service.UserService

class ResetAdWatchLevel : KoinComponent {

    private val userRepository: UserRepository by inject()
    private val serverTimeService: UserService by inject()

    suspend fun execute(
        userId: String,
        extraGoldConfig: ExtraGoldConfig,
    ): Result<Boolean> {
        try {
            val currentTime = serverTimeService.getServerTime().getOrThrow()

            val user: NordatroUser = userRepository.findUserWithUid(
                uid = userId,
            ).getOrThrow()

            val lastAdWatchTime = user.lastAdWatchTime

            // Users with no recorded watch time, or at or below maxAdLevel, are left unchanged and
            // report false.
            return if (lastAdWatchTime != null && user.adLevel > extraGoldConfig.maxAdLevel) {
                val lastAdWatchTimeDb = lastAdWatchTime

                // The ad level is reset only after the repeat window has elapsed since the last watched ad
                val isAdWatchRepeatTimePassed =
                    lastAdWatchTimeDb + (extraGoldConfig.watchRepeatTimeInHours * 60 * 60 * 1000L) <= currentTime

                // The window is converted to milliseconds, so 24 hours adds 86,400,000; reaching
                // it exactly counts as passed.
                if (isAdWatchRepeatTimePassed) {
                    val isCompleted = userRepository.updateUser(
                        docId = user.docId,
                        mapOf("preferences.adLevel" to 1L)
                    ).getOrThrow()

                    // The repository's own flag is passed on.
                    Result.success(isCompleted)
                } else {
                    Result.success(false)
                }
            } else {
                Result.success(false)
            }
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
}
