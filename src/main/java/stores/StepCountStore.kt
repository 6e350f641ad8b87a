/*
 * Implementations supply one read-only LiveData of the current step count as an Int.
 */
package stores

import androidx.lifecycle.LiveData

/** The device's live step count (MainSharedViewModel.userLiveData). */
interface StepCountStore {
    val stepsLiveData: LiveData<Int>
}
