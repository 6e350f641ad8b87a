/*
 * Forwards the live step count enabled flag to goalRepository.value.execute inside a coroutine
 * tied to the view model's scope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StepCountToggleCoroutine {
    fun SettingsViewModel.toggleLiveStepCountEnable(enabled: Boolean): Job {
        return viewModelScope.launch {
            launch {
                goalRepository.value.execute(enabled)
            }
        }
    }
}
