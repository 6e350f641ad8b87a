/*
 * One read-only LiveData, which implementations such as StepHelper back with their own source.
 */
package stores

import androidx.lifecycle.LiveData

/** Whether live step counting is on (MainSharedViewModel.stepCountEnabledLiveData). */
interface HealthStore {
    val enabledLiveData: LiveData<Boolean>
}
