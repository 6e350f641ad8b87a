package app.startup

import data.AdService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClearStepCache: KoinComponent {

    private val stepRepository: AdService by inject()

    suspend fun execute() {
        try {
            // Any Throwable is swallowed, so callers never learn whether the cache was actually
            // cleared.
            stepRepository.clearStepCache().getOrThrow()
        } catch (e:Throwable){
            //in this case we really don't care if something goes wrong
        }

    }
}
