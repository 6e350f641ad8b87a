package app.service

import com.nordatro.nordatro.presentation.services.LiveStepsService

class StepsStartCoroutine(private val service: LiveStepsService) {
    suspend fun run() {
        val source = service.userFlowSource.value
        val result = source.loadSteps()

        // Suspends until the loaded step count is available before updating the notification.
        val steps = result.getOrThrow()

        service.updateLevelNotification(steps)
    }
}
