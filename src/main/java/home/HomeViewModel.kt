/*
 * Holds the home screen's state and runs its work in viewModelScope. Use cases are resolved lazily
 * through Koin. A Compose first-invest flag is loaded from preferences at creation, and LiveData
 * carries the fit data and level config. refreshUserFitData fetches step data and, only on
 * success, the level config for the given level. Gold claims run in coroutine helper classes that
 * receive this view model.
 */
package home

import ads.AdService
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.common.entities.model.UserFitData
import app.data.AdService as AppPreferences
import app.startup.DailyLevelConfigUseCase
import app.startup.RefreshStepCount
import app.user.usecase.TakeGoldWithAd
import app.user.usecase.TakeGoldWithSteps
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HomeViewModel : ViewModel(), KoinComponent {

    /**
     * This is exposed as the Lazy object itself rather than as a delegate, so readers call .value
     * to resolve it, which happens on first access.
     */
    val userRepository: Lazy<TakeGoldWithSteps> = lazy { get() }
    val stepRewardRepository by lazy { get<TakeGoldWithAd>() }
    private val goldStepRepository by lazy { get<DailyLevelConfigUseCase>() }
    private val userFitDataRepository by lazy { get<RefreshStepCount>() }
    val adService by lazy { get<AdService>() }
    private val appPreferences by lazy { get<AppPreferences>() }

    @JvmField
    val userFitDataLiveData = MutableLiveData<UserFitData>()
    @JvmField
    val levelConfigLiveData = MutableLiveData<LevelConfig>()

    val firstInvest = mutableStateOf(false)

    init {
        viewModelScope.launch {
            val isFirstInvestResult = appPreferences.readFirstInvestHome()
            // The first-invest flag: true makes the home icon buttons glow until changeFirstInvest
            // clears it.
            firstInvest.value = isFirstInvestResult.getOrThrow()
        }
    }

    fun isFirstInvest(): Boolean {
        return firstInvest.value
    }

    /**
     * The in-memory flag is cleared only after the stored flag is changed. If getOrThrow throws,
     * the flag stays true.
     */
    fun changeFirstInvest() = viewModelScope.launch {
        appPreferences.changeFirstInvestHome().getOrThrow()
        firstInvest.value = false
    }

    /** Claims the gold of the completed level with the user's steps; [onResult] hears whether it worked. */
    fun takeGoldStepWithSteps(docId: String, syncCommercial: Boolean, onResult: (Boolean) -> Unit) = viewModelScope.launch {
        // The launched coroutine's own scope is passed in, so the helper's work is cancelled with
        // viewModelScope.
        TakeGoldStepWithStepsCoroutine(this@HomeViewModel, docId, syncCommercial, onResult).invoke(this)
    }

    /**
     * On success onFinish runs before the level config is fetched, so callers are notified without
     * waiting for it. On failure no LiveData is posted and no config is fetched.
     */
    fun refreshUserFitData(level: Int, onFinish: () -> Unit) = viewModelScope.launch {
        val userFitData = userFitDataRepository.execute()
        if (userFitData.isSuccess) {
            userFitDataLiveData.postValue(userFitData.getOrThrow())
            onFinish()
            fetchLevelConfig(level)
        } else {
            onFinish()
        }
    }

    private suspend fun fetchLevelConfig(currentLevel: Int) {
        levelConfigLiveData.postValue(goldStepRepository.execute(currentLevel).getOrThrow().second!!)
    }
}
