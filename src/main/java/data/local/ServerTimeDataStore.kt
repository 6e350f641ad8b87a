/*
 * Persists the last known server time as a long in a Preferences DataStore; read and write suspend
 * and return Result rather than throwing.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import datasource.ServerTimeSource
import kotlinx.coroutines.flow.first

class ServerTimeDataStore(
    private val dataStore: DataStore<Preferences>
): ServerTimeSource {
    companion object {
        private val lastServerTimeKey = longPreferencesKey("com.nordatro.nordatro.lastServerTime")
    }

    override suspend fun readLastServerTime(): Result<Long> {
        return runCatching {
            // first() takes only the current snapshot of the data flow rather than collecting
            // updates.
            val data = dataStore.data.first()
            // Falls back to the device clock when no server time was stored yet
            data[lastServerTimeKey] ?: System.currentTimeMillis()
        }
    }

    override suspend fun writeLastServerTime(lastServerTime: Long): Result<Boolean> {
        return runCatching {
            dataStore.edit {
                it[lastServerTimeKey] = lastServerTime
            }
            // This line runs only after edit completes, so true means the value was committed.
            true
        }
    }
}
