package datasource

import kotlinx.coroutines.flow.Flow

/** Notification switches and the per-level "notification sent" flags. */
interface DailyLevelStore {
    val liveStepCountEnableFlow: Flow<Boolean>
    val takeGoldStepNotificationEnableFlow: Flow<Boolean>
    suspend fun readTakeGoldStepNotificationEnable(): Result<Boolean?>
    suspend fun toggleTakeGoldStepNotificationEnable(enable: Boolean): Result<Boolean>
    suspend fun toggleLiveStepCountEnable(enable: Boolean): Result<Boolean>
    suspend fun readLiveStepCountEnable(): Result<Boolean?>
    suspend fun readNotificationSent(id: Int): Result<Boolean>
    suspend fun toggleLevelNotificationSent(id: Int, value: Boolean): Result<Boolean>
    suspend fun readNotificationName(): Result<String>
}
