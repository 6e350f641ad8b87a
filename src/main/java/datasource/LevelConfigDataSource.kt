package datasource

import com.nordatro.domain.common.entities.model.LevelConfig

/** Level configs (1 to 5) kept on the device. */
interface LevelConfigDataSource {
    suspend fun writeLevelConfig(level: Int, config: LevelConfig): Result<Boolean>
    suspend fun readLevelConfig(level: Int): Result<LevelConfig>
}
