package app.service

import com.nordatro.nordatro.presentation.services.LiveStepsService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StepsStartCoroutine(private val service: LiveStepsService) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java launches as a coroutine body; the second argument, the completion of the
     * compiled form, is not needed.
     */
    constructor(service: LiveStepsService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val source = service.userFlowSource.value
        val result = source.getStepCount()

        // Suspends until the loaded step count is available before updating the notification.
        val steps = result.getOrThrow()

        service.updateLevelNotification(steps)
    }
}
