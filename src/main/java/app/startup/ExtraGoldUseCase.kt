/*
 * Loads the extra-gold config from a Koin-injected data source and returns it wrapped in a Result.
 */
package app.startup

import repository.ExtraGoldConfigDataSource
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ExtraGoldUseCase : KoinComponent {
    private val repository: ExtraGoldConfigDataSource by lazy { get() }

    suspend fun execute(): Result<ExtraGoldConfig> {
        return try {
            // A failed read and a null config both throw here, so the caller gets a failure in
            // either case.
            val config = repository.getExtraGoldConfig().getOrThrow()!!
            Result.success(config)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
