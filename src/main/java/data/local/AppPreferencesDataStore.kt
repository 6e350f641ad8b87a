package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import app.data.AdService
import data.utils.JsonConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class AppPreferencesDataStore(
    private val dataStore: DataStore<Preferences>,
) : AdService {
    // Read the permission grant status.
    override suspend fun readPermissionCheck(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.data.map { preferences ->
            preferences[permissionCheckKey] ?: false
        }.first()
    }

    // Update the permission grant status.
    override suspend fun changePermissionCheck(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.edit {
            it[permissionCheckKey] = true
        }
        true
    }

    // Read the commercial preferences; an empty or unparsable value yields the defaults.
    override suspend fun readCommercialLocalPref(): Result<CommercialLocalPrefs> {
        val jsonString = dataStore.data.map { pref ->
            pref[commercialColorsKey] ?: ""
        }.first()

        // Parse failures fall back to defaults here, so this read never returns a failed Result
        // for bad JSON.
        val prefs = try {
            if (jsonString.isNotEmpty()) {
                JsonConverter().fromJson(jsonString, CommercialLocalPrefs::class.java)
            } else {
                CommercialLocalPrefs()
            }
        } catch (ex: Exception) {
            CommercialLocalPrefs()
        }
        return Result.success(prefs)
    }

    // Save the commercial preferences.
    override suspend fun writeCommercialLocalPref(pref: CommercialLocalPrefs) = tryCatchExpressionsResult {
        val colorsJson = JsonConverter().toJson(pref)
        dataStore.edit {
            it[commercialColorsKey] = colorsJson
        }

        true
    }

    // Delete the commercial preferences.
    override suspend fun deleteCommercialLocalPref(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.edit {
            // An empty string is written rather than removing the key, and readCommercialLocalPref
            // treats empty the same as absent.
            it[commercialColorsKey] = ""
        }

        true
    }

    // Read the first run status (if the app is run for the first time).
    override suspend fun readIsFirstRun(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.data.map { preferences ->
            preferences[firstRunKey] ?: true
        }.first()
    }

    // Update the flag to indicate that the app is no longer in the first run state.
    override suspend fun changeIsFirstRun(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.edit {
            it[firstRunKey] = false
        }

        true
    }

    // Read the first investment status on the home screen (if this is the first investment).
    override suspend fun readFirstInvestHome(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.data.map { pref ->
            pref[firstInvestKey] ?: true
        }.first()
    }

    // Update the first investment status on the home screen.
    override suspend fun changeFirstInvestHome(): Result<Boolean> = tryCatchExpressionsResult {
        dataStore.edit {
            it[firstInvestKey] = false
        }
        true
    }

    companion object {
        // Keys for storing preferences in DataStore.
        private val permissionCheckKey = booleanPreferencesKey("com.nordatro.nordatro.necessaryPermissionCheck")
        /**
         * The stored value is the JSON of CommercialLocalPrefs, so renaming or removing its fields
         * changes what older saved strings parse into.
         */
        private val commercialColorsKey = stringPreferencesKey("com.nordatro.nordatro.commercialColors")
        /**
         * The key strings are what is persisted; changing one, including this "walkio" spelling,
         * drops the value saved under the old key and falls back to the default.
         */
        private val firstInvestKey = booleanPreferencesKey("com.nordatro.walkio.firstInvest")
        private val firstRunKey = booleanPreferencesKey("nordatro.is_first_run")
    }
}
