/*
 * Passes the new live step count state to the daily level store and returns a fixed true once the
 * store succeeds; a failed Result or exception comes back as failure.
 */
package app.startup

import datasource.DailyLevelStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ToggleLiveStepNotification: KoinComponent {

    private val stepNotificationRepository: DailyLevelStore by inject()

    suspend fun execute(newState: Boolean): Result<Boolean> {
        try {
            stepNotificationRepository.toggleLiveStepCountEnable(newState).getOrThrow()
            return Result.success(true)

        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
