package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StepCountToggleCoroutine {
    fun SettingsViewModel.toggleLiveStepCountEnable(enabled: Boolean) {
        // Runs in viewModelScope, so the toggle request is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            launch {
                val result = stepCountRepository.toggleLiveStepNotificationUseCase(enabled)
                result.getOrThrow()
            }
        }
    }
}
