package app.firebase

import app.data.collections.CollectionNames as Collections
import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.common.entities.model.LevelConfig
import config.ConfigRepository
import kotlinx.coroutines.tasks.await

class FirebaseConfigDataSource : ConfigRepository {

    /**
     * Never returns a failure: a read error or missing document yields the level's defaults.
     */
    override suspend fun getLevelConfig(level: Int): Result<LevelConfig> {
        return try {
            // The document name is built from the level, e.g. level 3 reads "level3Config".
            Result.success(Collections.config.document("level${level}Config").get().await().toObject(LevelConfig::class.java)!!)
        } catch (ex: Exception) {
            // Falls back to the default values when the document can't be read
            Result.success(LevelConfig.getDefaultConfig(level))
        }
    }

    /**
     * Never returns a failure: a read error or missing document yields AppConfig().
     */
    override suspend fun getAppConfig(): Result<AppConfig> {
        return try {
            Result.success(Collections.config.document("androidAppConfig").get().await().toObject(AppConfig::class.java)!!)
        } catch (ex: Exception) {
            // Falls back to the default values when the document can't be read
            Result.success(AppConfig())
        }
    }

}
