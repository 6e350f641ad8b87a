/*
 * Drives a gold reward screen through Compose state. The init block loads the reward config once,
 * and both calculateState and giveGoldStep depend on it. calculateState reads the user record and
 * the server time. It compares the ad level with maxAdLevel and the last watch time plus a repeat
 * window, then sets ClaimReady or Waiting, resetting the level once the window has passed.
 * giveGoldStep rolls a random amount, grants it, then calls calculateState again. Any failure
 * along these paths shows the error dialog by setting dialogVisible.
 */
package home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.UserService
import ads.AdService
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository
import app.startup.ExtraGoldUseCase
import app.startup.GiveRandomGoldUseCase
import usecases.ResetAdWatchLevel
import kotlin.random.Random

class ExtraGoldViewModel : ViewModel(), KoinComponent {
    private val goldRepository by inject<GiveRandomGoldUseCase>()
    private val configRepository by inject<ExtraGoldUseCase>()
    private val serverTimeService by inject<UserService>()
    val resetAdWatchLevel by inject<ResetAdWatchLevel>()
    val adState by inject<AdService>()
    /**
     * All injected dependencies are resolved lazily by Koin the first time they are read.
     */
    private val userDataSource by inject<CommercialEntityRepository>()

    val isLoading = mutableStateOf(false)
    val isReady = mutableStateOf(false)
    val isGranting = mutableStateOf(false)
    val uiState = mutableStateOf<GoldClaimStates>(GoldClaimStates.Loading)
    val remainingMillis = mutableStateOf(0L)
    /**
     * One hour is 3,600,000 ms, so a two-hour repeat setting gives a window of 7,200,000 ms.
     */
    private val oneHourMillis = 3600000
    /**
     * This flag ensures only one wait timer starts while in Waiting. Each ClaimReady branch clears
     * it.
     */
    var goldNotified = false
    val statusText = mutableStateOf("Y\u00fckleniyor")
    val subtitleText = mutableStateOf("Y\u00fckleniyor")
    var goldConfig = mutableStateOf<ExtraGoldConfig?>(null)
    val earnedGold = mutableStateOf(0)
    /**
     * Starts at 6 until calculateState copies the user's stored level.
     */
    val adLevel = mutableStateOf(6)
    val dialogVisible = mutableStateOf(false)


    init {
        viewModelScope.launch {
            // If loading fails the config stays null, so calculateState returns early and
            // giveGoldStep's `!!` throws into its error dialog.
            if (goldConfig.value == null) {
                goldConfig.value = try {
                    configRepository.execute().getOrThrow()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialogVisible.value = true
                    null
                }
            }
        }
    }

    fun calculateState() = viewModelScope.launch(Dispatchers.IO) {
        val config = goldConfig.value ?: return@launch

        try {
            // 1️⃣ Kullanıcı verisini çek
            val user = userDataSource.findUserWithUid(FirebaseAuth.getInstance().uid!!).getOrThrow()

            // 2️⃣ Ayarlardaki tekrar süresini hesapla
            val repeatMillis = config.watchRepeatTimeInHours * oneHourMillis
            uiState.value = GoldClaimStates.Loading
            delay(300)

            // 3️⃣ Ortak zaman alınıyor
            val serverTime = serverTimeService.getServerTime().getOrThrow().toLong()

            adLevel.value = user.adLevel
            // With no recorded watch time, the window counts from 0, so it has already elapsed for
            // any real server time.
            val lastWatch = user.lastAdWatchTime ?: 0L
            // Levels of 0 or below leave the state untouched.
            if (getAdLevel() > 0) {
                if (getAdLevel() <= config.maxAdLevel && serverTime != 0L) {
                    uiState.value = GoldClaimStates.ClaimReady
                    statusText.value = "Videolar\u0131n Haz\u0131r"
                    goldNotified = false
                } else if (getAdLevel() > config.maxAdLevel && lastWatch + repeatMillis < serverTime && serverTime != 0L) {
                    resetAdWatchLevel.execute(user.uid, config).getOrThrow()
                    adLevel.value = 1
                    uiState.value = GoldClaimStates.ClaimReady
                    statusText.value = "Videolar\u0131n Haz\u0131r"
                    goldNotified = false
                } else if (getAdLevel() > config.maxAdLevel && lastWatch + repeatMillis > serverTime && serverTime != 0L) {
                    uiState.value = GoldClaimStates.Waiting
                    if (!goldNotified) {
                        goldNotified = true
                        // Example: 7,201,000 − 5,000,000 leaves 2,201,000 ms to wait.
                        remainingMillis.value = (lastWatch + repeatMillis) - serverTime
                        viewModelScope.launch(Dispatchers.IO) {
                            startTimer(this@ExtraGoldViewModel, user.uid, config)
                        }
                    }
                } else if (serverTime == 0L) {
                    uiState.value = GoldClaimStates.Waiting
                    statusText.value = "Y\u00fckleniyor"
                }
            }
        } catch (e: Exception) {
            dialogVisible.value = true
        }
    }
    fun setDialogVisible(visible: Boolean) {
        dialogVisible.value = visible
    }

    fun dialogVisible(): Boolean {
        return dialogVisible.value
    }

    fun giveGoldStep() {
        viewModelScope.launch {
            try {
                uiState.value = GoldClaimStates.Loading
                val config = goldConfig.value!!
                // A roll of 0–99 is compared with probPercent. On a hit with goal 100 and
                // tolerance 20, the amount is 80–119, since the upper bound is exclusive. If a
                // range's lower bound is not below its upper, nextInt throws and the dialog shows.
                val amount = if (Random.nextInt(100) <= config.probPercent) {
                    Random.nextInt(
                        config.goal - config.tolerance,
                        config.goal + config.tolerance
                    )
                } else {
                    Random.nextInt(
                        config.minGold,
                        config.maxGold
                    )
                }
                // Set before the grant, so it keeps the rolled amount even if granting fails.
                earnedGold.value = amount
                goldRepository.execute(
                    FirebaseAuth.getInstance().uid!!,
                    amount,
                    goldConfig.value!!
                ).getOrThrow()
                // The earned-gold dialog shows the amount.
                isReady.value = true
                // Recomputes the state so the screen reflects the level after the grant.
                calculateState()
            } catch (e: Exception) {
                setDialogVisible(true)
            }
        }

    }

    /**
     * Waits out the remaining time, then resets the level. It does not touch uiState or adLevel,
     * so a later calculateState is what shows the reset.
     */
    private suspend fun startTimer(uid: String, config: ExtraGoldConfig) {
        delay(remainingMillis.value)
        resetAdWatchLevel.execute(uid, config).getOrThrow()
    }

    fun getAdLevel(): Int {
        return adLevel.value
    }

}
