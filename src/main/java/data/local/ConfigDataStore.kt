/*
 * Stores the whole AppConfig as one Gson JSON string under a single preferences key and reads it
 * back, falling back to a default AppConfig when nothing usable is stored.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.nordatro.domain.common.entities.model.AppConfig
import app.data.ConfigDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConfigDataStore(
    private val dataStore: DataStore<Preferences>,
) : ConfigDataSource {

    companion object {
        val APP_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.app_config")
    }

    override suspend fun readAppConfig(): Result<AppConfig> {
        // first() takes the current snapshot of the preferences once instead of observing them; a
        // missing key becomes an empty string via orEmpty.
        val appConfigFlow = dataStore.data.map { preferences ->
            preferences[APP_CONFIG_KEY].orEmpty()
        }.first()

        val appConfig = try {
            if (appConfigFlow.isNotEmpty()) {
                Gson().fromJson(appConfigFlow, AppConfig::class.java)
            } else {
                AppConfig()
            }
        } catch (e: Exception) {
            AppConfig()
        }
        return Result.success(appConfig)
    }

    /**
     * Keeps [config] as the one readAppConfig gives from now on.
     */
    override suspend fun writeAppConfig(config: AppConfig): Result<Boolean> = runCatching {
        dataStore.edit { preferences ->
            preferences[APP_CONFIG_KEY] = Gson().toJson(config)
        }
        true
    }
}
