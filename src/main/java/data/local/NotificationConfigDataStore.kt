/*
 * Persists notification and step-count settings in a Preferences DataStore, exposing some as flows
 * and all as one-shot suspend reads and writes. Reads take the first emission of the data flow,
 * and writes go through edit. Each suspend method wraps its work in runCatching, so a DataStore
 * error comes back as a failed Result instead of being thrown. A missing key never surfaces as
 * null, because each read supplies a fallback.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import datasource.DailyLevelStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NotificationConfigDataStore(private val dataStore: DataStore<Preferences>): DailyLevelStore {
    companion object{
        /**
         * Values are stored under these exact strings, so changing a key string leaves earlier
         * saved values unreachable and the fallback is returned instead.
         */
        val nameForNotificationKey = stringPreferencesKey("com.nordatro.nordatro.nameForNotification")
        val level1NotificationKey = booleanPreferencesKey("com.nordatro.nordatro.level1Notification")
        val level2NotificationKey = booleanPreferencesKey("com.nordatro.nordatro.level2Notification")
        val level3NotificationKey = booleanPreferencesKey("com.nordatro.nordatro.level3Notification")
        val level4NotificationKey = booleanPreferencesKey("com.nordatro.nordatro.level4Notification")
        val level5NotificationKey = booleanPreferencesKey("com.nordatro.nordatro.level5Notification")

        val takeGoldStepNotificationEnableKey = booleanPreferencesKey("nordatro.take_gold_step_notification_enable")

        val liveStepCountKey = booleanPreferencesKey("nordatro.live_step_count")
    }

    /**
     * Emits again whenever any stored preference changes, and yields true until the user has saved
     * a value.
     */
    override val liveStepCountEnableFlow: Flow<Boolean> = dataStore.data.map { it[liveStepCountKey] ?: true }

    override val takeGoldStepNotificationEnableFlow: Flow<Boolean> = dataStore.data.map { it[takeGoldStepNotificationEnableKey] ?: true }

    /**
     * The declared type allows null, but the elvis fallback means the value is never null.
     */
    override suspend fun readTakeGoldStepNotificationEnable(): Result<Boolean?> = runCatching{
        dataStore.data.map { it[takeGoldStepNotificationEnableKey] ?: true }.first()
    }

    override suspend fun toggleTakeGoldStepNotificationEnable(enable: Boolean): Result<Boolean> = runCatching{
        dataStore.edit { preferences ->
            preferences[takeGoldStepNotificationEnableKey] = enable
        }
        // Reached only after edit has finished writing, so true means the value is saved; a failed
        // write becomes a failed Result instead.
        true
    }

    override suspend fun toggleLiveStepCountEnable(enable: Boolean): Result<Boolean> = runCatching {
        dataStore.edit { preferences ->
            preferences[liveStepCountKey] = enable
        }
        true
    }

    override suspend fun readLiveStepCountEnable(): Result<Boolean?> = runCatching {
        dataStore.data.map { it[liveStepCountKey] ?: true }.first()
    }

    /**
     * An unset flag reads as false, so a level counts as not yet notified until marked. For
     * example, ids 0 and 9 both read the level 5 flag.
     */
    override suspend fun readNotificationSent(id: Int): Result<Boolean> = runCatching{
        val data = dataStore.data.first()
        // Any level other than 1..4 falls back to the level 5 key
        when (id) {
            1 -> data[level1NotificationKey] ?: false
            2 -> data[level2NotificationKey] ?: false
            3 -> data[level3NotificationKey] ?: false
            4 -> data[level4NotificationKey] ?: false
            else -> data[level5NotificationKey] ?: false
        }
    }

    /**
     * Because of the shared fallback key, marking id 9 also marks id 5 and any other id outside
     * 1..4.
     */
    override suspend fun toggleLevelNotificationSent(id: Int, value: Boolean): Result<Boolean> = runCatching{
        dataStore.edit { preferences ->
            // Any level other than 1..4 falls back to the level 5 key
            when (id) {
                1 -> preferences[level1NotificationKey] = value
                2 -> preferences[level2NotificationKey] = value
                3 -> preferences[level3NotificationKey] = value
                4 -> preferences[level4NotificationKey] = value
                else -> preferences[level5NotificationKey] = value
            }
        }
        true
    }


    override suspend fun readNotificationName(): Result<String> = runCatching{
        // Takes a single snapshot instead of observing, so later renames are seen only on the next
        // call.
        val preferences = dataStore.data.first()
            preferences[nameForNotificationKey] ?: ""
    }
}
