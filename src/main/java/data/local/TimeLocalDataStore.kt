/*
 * Stores and reads back two refresh timestamps, one for prizes and one for placements, in a
 * Preferences DataStore. Each method catches any Throwable and returns it as a Result failure
 * instead of throwing, and a key never written reads back as 0L.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import datasource.TimeDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TimeLocalDataStore(private val dataStore: DataStore<Preferences>) : TimeDataSource {
    override suspend fun writePrizeLastRefreshTime(time: Long) = try {
        dataStore.edit { settings ->
            settings[prizeRefreshTimeKey] = time
        }
        // This succeeds with true only after edit has returned, once the change is committed.
        Result.success(true)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun readPrizeLastRefreshTime(): Result<Long> = try {
        // first() takes one current snapshot of the data flow and stops collecting, so the read
        // returns once and does not watch for later changes.
        val result = dataStore.data.map { preferences ->
            preferences[prizeRefreshTimeKey] ?: 0L
        }.first()
        Result.success(result)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun readPlacementsLastRefreshTime(): Result<Long> = try {
        val result = dataStore.data.map { preferences ->
            preferences[placementRefreshTimeKey] ?: 0L
        }.first()
        Result.success(result)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun writePlacementsLastRefreshTime(time: Long) = try {
        dataStore.edit { settings ->
            settings[placementRefreshTimeKey] = time
        }
        Result.success(true)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    companion object {
        /**
         * Reads and writes share these keys. Renaming one makes earlier stored values read back as
         * 0L.
         */
        private val prizeRefreshTimeKey = longPreferencesKey("com.nordatro.nordatro.prize_refresh_time")
        private val placementRefreshTimeKey = longPreferencesKey("com.nordatro.nordatro.placement_refresh_time")
    }
}
