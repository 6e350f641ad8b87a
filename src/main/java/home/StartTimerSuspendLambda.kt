package home

import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Counts the shared remaining-millis value down by one second per tick and refreshes the status
 * text each tick; returns at once when nothing remains.
 */
suspend fun startTimer(viewModel: ExtraGoldViewModel, uid: String, config: ExtraGoldConfig) {
    if (viewModel.remainingMillis.value <= 0) return

    val tickInterval = 1000L

    delay(tickInterval)

    while (true) {
        viewModel.remainingMillis.value -= tickInterval

        val totalTime = viewModel.remainingMillis.value.toDuration(DurationUnit.MILLISECONDS)

        val hours = totalTime.inWholeHours
        val minutes = totalTime.inWholeMinutes % 60
        val seconds = totalTime.inWholeSeconds % 60
        val nanoseconds = totalTime.inWholeNanoseconds % 1_000_000_000

        val hh = hours
        val mm = if (minutes < 10) "0$minutes" else "$minutes"
        val ss = if (seconds < 10) "0$seconds" else "$seconds"

        viewModel.statusText.value = "$hh:$mm:$ss sonra tekrar izle"

        // Runs when a tick lands on or overshoots zero, e.g. 500 ms left minus 1000 gives -500; an
        // exact landing on 0 also resets before the check below exits.
        if (viewModel.remainingMillis.value <= 0) {
            // The reset is awaited before the state becomes ClaimReady; a failed one shows the error
            // dialog.
            viewModel.resetAdWatchLevel.execute(uid, config).onFailure {
                viewModel.dialogVisible.value = true
                return
            }

            viewModel.uiState.value = GoldClaimStates.ClaimReady

            viewModel.statusText.value = "Videoların Hazır"

            viewModel.goldNotified = false
        }

        if (viewModel.remainingMillis.value <= 0) {
            break
        }

        delay(tickInterval)
    }
}
