/*
 * Reads the config for the level after a given one from a Koin-injected data source and returns
 * any exception as a failed Result.
 */
package app.startup

import datasource.LevelConfigDataSource
import com.nordatro.domain.common.entities.model.LevelConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DailyLevelConfigUseCase : KoinComponent {

    private val repository: LevelConfigDataSource by lazy { this@DailyLevelConfigUseCase.get() }

    suspend fun execute(level: Int): Result<Pair<Int,LevelConfig?>> {
        return try {
            // For example, execute(3) reads config 4 but pairs it with 3. A failed read is
            // rethrown here and caught below.
            Result.success(repository.readLevelConfig(level+1).getOrThrow().let{
                level to it
            })
        } catch (e: Exception) {
            println(e.message)
            Result.failure(e)
        }
    }
}
