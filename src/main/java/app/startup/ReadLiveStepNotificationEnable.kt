/*
 * Reads the live step count setting from the injected store; a failed read or a null value becomes
 * a failed Result.
 */
package app.startup

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import datasource.DailyLevelStore

class ReadLiveStepNotificationEnable: KoinComponent {

    private val settingsRepository: DailyLevelStore by inject()

    suspend fun execute(): Result<Boolean> {
        return runCatching {
            settingsRepository.readLiveStepCountEnable().getOrThrow()!!
        }
    }
}
