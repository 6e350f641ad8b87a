/*
 * Launches a coroutine on the given scope that passes the fixed enabled flag to stepsRepository's
 * execute and rethrows if the returned Result is a failure.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleStepNotificationAction(
    private val scope: CoroutineScope,
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {
    operator fun invoke() {
        scope.launch {
            viewModel.stepsRepository
                .value
                .execute(enabled)
                .getOrThrow()
        }
    }
}
