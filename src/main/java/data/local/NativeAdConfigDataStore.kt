/*
 * Stores NativeAdConfigs as one Gson JSON string under a single Preferences DataStore key and
 * reads it back. Saving serializes inside edit and overwrites any earlier value. Reading takes
 * only the first emission of the data flow, so it returns the current snapshot once and does not
 * keep watching for changes. Both methods wrap any Throwable in Result.failure.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.nordatro.domain.prize.entities.NativeAdConfigs
import store.NativeAdConfigDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class NativeAdConfigDataStore(private val dataStore: DataStore<Preferences>) :
    NativeAdConfigDataSource {
    override suspend fun saveAdConfigs(nativeConfigs: NativeAdConfigs): Result<Boolean> {
        return try {
            dataStore.edit { preferences ->
                val json = Gson().toJson(nativeConfigs)
                preferences[NATIVE_AD_CONFIGS_KEY] = json
            }
            Result.success(true)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun readAdConfigs(): Result<NativeAdConfigs> {
        return try {
            val adConfigString = dataStore.data.map {
                // A missing key turns into an empty string here so that it reaches the default
                // branch below.
                it[NATIVE_AD_CONFIGS_KEY] ?: ""
            }.first()

            // If nothing has been saved, the caller gets success with a default NativeAdConfigs()
            // instead of a failure.
            if (adConfigString.isNotEmpty()) {
                val nativeAdConfigs = Gson().fromJson(adConfigString, NativeAdConfigs::class.java)
                Result.success(nativeAdConfigs)
            } else {
                Result.success(NativeAdConfigs())
            }

        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    private companion object {
        const val AD_PREFIX = "com.nordatro.nordatro"
        private val NATIVE_AD_CONFIGS_KEY = stringPreferencesKey("$AD_PREFIX.nativeAdConfigs")
    }

}
