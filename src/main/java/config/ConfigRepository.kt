package config

import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.common.entities.model.LevelConfig

/** Remote config documents; a missing document gives the defaults. */
interface ConfigRepository {
    suspend fun getLevelConfig(level: Int): Result<LevelConfig>
    suspend fun getAppConfig(): Result<AppConfig>
}
