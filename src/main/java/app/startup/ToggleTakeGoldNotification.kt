/*
 * Stores the new take-gold step notification state through the daily level store and returns a
 * fixed true, discarding the store's own value; failures and exceptions become a failed Result.
 */
package app.startup

import datasource.DailyLevelStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ToggleTakeGoldNotification: KoinComponent {

    private val notificationRepository: DailyLevelStore by inject()

    suspend fun execute(newState: Boolean): Result<Boolean> {
        try {
            notificationRepository.toggleTakeGoldStepNotificationEnable(newState).getOrThrow()
            return Result.success(true)

        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
