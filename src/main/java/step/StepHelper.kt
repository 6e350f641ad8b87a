/*
 * Adapts DailyLevelStore's flow to HealthStore's LiveData. Koin resolves the store once, when the
 * object is built, and asLiveData collects the flow only while the LiveData has active observers.
 */
package step

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import datasource.DailyLevelStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import stores.HealthStore

/** The live-step setting (DailyLevelStore) as LiveData. */
class StepHelper : HealthStore, KoinComponent {
    override val enabledLiveData: LiveData<Boolean> = get<DailyLevelStore>().liveStepCountEnableFlow.asLiveData()
}
