package home

import app.shimmer.GoldClaimStates
import app.startup.ResetAdWatchLevelUseCase
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Counts the shared remaining-millis value down by one second per tick and refreshes the status
 * text each tick; returns at once when nothing remains.
 */
suspend fun startTimer(viewModel: ExtraGoldViewModel, placementId: String, config: ExtraGoldConfig) {
    if (viewModel.getRemainingMillis().value <= 0) return

    val tickInterval = 1000L

    delay(tickInterval)

    while (true) {
        viewModel.getRemainingMillis().value -= tickInterval

        val totalTime = viewModel.getRemainingMillis().value.toDuration(DurationUnit.MILLISECONDS)

        val hours = totalTime.inWholeHours
        val minutes = totalTime.inWholeMinutes % 60
        val seconds = totalTime.inWholeSeconds % 60
        val nanoseconds = totalTime.inWholeNanoseconds % 1_000_000_000

        val hh = hours
        val mm = if (minutes < 10) "0$minutes" else "$minutes"
        val ss = if (seconds < 10) "0$seconds" else "$seconds"

        viewModel.getStatusText().value = "$hh:$mm:$ss sonra tekrar izle"

        // Runs only when a tick overshoots below zero, e.g. 500 ms left minus 1000 gives -500; an
        // exact landing on 0 exits at the check below without resetting.
        if (viewModel.getRemainingMillis().value < 0) {
            val resetAdWatchLevelUseCase = viewModel.getUserRepository().value as ResetAdWatchLevelUseCase

            // The reset is awaited before the state becomes ClaimReady.
            resetAdWatchLevelUseCase.resetAdWatchLevel(placementId, config).getOrThrow()

            viewModel.getUiState().value = GoldClaimStates.ClaimReady

            viewModel.getStatusText().value = "Videoların Hazır"

            viewModel.setGoldNotified(false)
        }

        if (viewModel.getRemainingMillis().value <= 0) {
            break
        }

        delay(tickInterval)
    }
}
