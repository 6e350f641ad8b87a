/*
 * Keeps one LevelConfig per level as Gson JSON in preferences under five fixed keys, and reads it
 * back with a per-level default. Write and read pick the key with the same when mapping, so the
 * two must stay in step for a written config to be found again.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.nordatro.domain.common.entities.model.LevelConfig
import datasource.LevelConfigDataSource
import kotlinx.coroutines.flow.first

internal class LevelConfigDataStore(
    private val dataStore: DataStore<Preferences>
) : LevelConfigDataSource {

    companion object {
        val LEVEL1_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.level1Config")
        val LEVEL2_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.level2Config")
        val LEVEL3_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.level3Config")
        val LEVEL4_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.level4Config")
        val LEVEL5_CONFIG_KEY = stringPreferencesKey("com.nordatro.nordatro.level5Config")
    }

    /**
     * 저장할 레벨과 레벨 설정 concrete 을 매개변수로 받고 저장 성공 여부를 리턴
     */
    override suspend fun writeLevelConfig(level: Int, config: LevelConfig): Result<Boolean> = try {
        dataStore.edit { preferences ->
            // JSON으로 변환하여 저장
            val prefKey = when (level) {
                1 -> LEVEL1_CONFIG_KEY
                2 -> LEVEL2_CONFIG_KEY
                3 -> LEVEL3_CONFIG_KEY
                4 -> LEVEL4_CONFIG_KEY
                else -> LEVEL5_CONFIG_KEY
            }
            val levelConfigJsonString = Gson().toJson(config)
            preferences[prefKey] = levelConfigJsonString
        }
        Result.success(true)
    } catch (e: Throwable) {
        Result.failure(e)
    }


    /**
     * 읽을 레벨을 매개변수로 받고 레벨 설정 concrete 을 리턴
     */
    override suspend fun readLevelConfig(level: Int): Result<LevelConfig> =
        try {
            // 키에 저장된 JSON을 LevelConfig로 변환하여 리턴
            val preferences = dataStore.data.first()

            val prefKey = when (level) {
                1 -> LEVEL1_CONFIG_KEY
                2 -> LEVEL2_CONFIG_KEY
                3 -> LEVEL3_CONFIG_KEY
                4 -> LEVEL4_CONFIG_KEY
                else -> LEVEL5_CONFIG_KEY
            }

            // With no stored value the string is empty, and Gson returns null for empty input,
            // which the elvis below turns into the default for the requested level.
            val jsonString = preferences[prefKey].orEmpty()
            val levelConfig = try {
                Gson().fromJson(jsonString, LevelConfig::class.java)
            } catch (e: Exception) {
                LevelConfig.getDefaultConfig(level)
            }
            Result.success(levelConfig ?: LevelConfig.getDefaultConfig(level))
        } catch (e: Exception) {
            Result.success(LevelConfig.getDefaultConfig(level))
        }

}
