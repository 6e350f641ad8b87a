/*
 * Shares user, step-count, health and app config state between screens, resolving each
 * collaborator lazily from Koin on first use. check() starts a user sync and an app config fetch
 * as parallel child coroutines and posts the config when it arrives. collectUserFlow() follows one
 * user's stream: each emission is posted, its gender, id and year-based age are copied into the
 * profile settings, and the user is written to session storage. Callers read and set the plain
 * flags such as isLoading and updateDialogShown directly.
 */
package app.main.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.CommercialEntityRepository
import repository.SessionRepository
import app.domain.AnalyticsTracker
import app.domain.SubscriptionSource
import stores.HealthStore
import stores.StepCountStore
import app.startup.AppInitializer
import app.startup.CouponDependencies
import app.startup.DomainDependencies
import home.ExtraGoldViewModel
import app.startup.ReadLiveStepNotificationEnable
import app.startup.UserSyncUseCase
import java.util.Calendar

class MainSharedViewModel() : ViewModel(), KoinComponent {

    val appInitializer: AppInitializer by lazy { get() }
    private val healthStore by lazy { get<HealthStore>() }
    private val stepCountStore by lazy { get<StepCountStore>() }
    private val fitSubscriber by lazy { get<SubscriptionSource>() }
    private val fitLogger by lazy { get<AnalyticsTracker>() }
    val userFlowSource by lazy { get<CommercialEntityRepository>() }
    private val profileSettings by lazy { get<DomainDependencies>() }
    private val localUserStore by lazy { get<CouponDependencies>() }
    private val stepCountRepository by lazy { get<ReadLiveStepNotificationEnable>() }
    private val sessionHelper by lazy { get<ExtraGoldViewModel>() }
    private val remoteUserSource by lazy { get<UserSyncUseCase>() }

    private var userSyncPending = true
    var userSaved = false
    /** True until the first user arrives; MainActivity shows its loading view meanwhile. */
    @JvmField
    var isLoading = true
    /** Set once the update dialog has been offered, so it is offered once per view model. */
    @JvmField
    var updateDialogShown = false
    var stepTrackingEnabled = false
    private val userStorage by lazy { get<SessionRepository>() }
    private val userDataSource by lazy { get<CommercialEntityRepository>() }
    /**
     * Reading stepsLiveData here forces the lazy stepCountStore during construction, so Koin must
     * already provide StepCountStore when this view model is created.
     */
    @JvmField
    val userLiveData = stepCountStore.stepsLiveData
    /**
     * Like userLiveData, this resolves HealthStore during construction rather than on first use.
     */
    @JvmField
    val stepCountEnabledLiveData = healthStore.enabledLiveData
    @JvmField
    var chatRoom = ChatRoomEntity()
    var notificationsEnabled = true
    @JvmField
    val commercialPrefs = CommercialLocalPrefs()

    /** The commercial preferences under the name the placement screens read them by. */
    val config: CommercialLocalPrefs get() = commercialPrefs

    @JvmField
    var nordatroUserLiveData = MutableLiveData<NordatroUser>()
    @JvmField
    val commercialUserLiveData = MutableLiveData<CommercialUserEntity>()
    var appConfigLiveData = MutableLiveData<AppConfig>()



    /**
     * getOrThrow turns a failed Result into an exception thrown in the caller's coroutine, so
     * callers must catch it.
     */
    suspend fun getLiveStepCountEnable(): Boolean = stepCountRepository.execute().getOrThrow()

    fun logEvent(key: String) {
        fitLogger.logEvent(key)
    }

    fun logScreenView(name: String) {
        fitLogger.logScreenView(name)
    }

    /**
     * A failed subscription is thrown to the caller instead of being returned as false.
     */
    suspend fun subscribeFitService(): Boolean = fitSubscriber.subscribeToSource().getOrThrow()

    /**
     * The empty handler swallows any failure silently. Both children share this parent's Job, so a
     * failure in one cancels the other; a failed sync can stop the config from ever being posted.
     */
    fun check() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        launch {
            // Requires a signed-in user; with no user, the !! throws and ends both jobs.
            val uid = FirebaseAuth.getInstance().uid!!
            remoteUserSource.syncUser(uid).getOrThrow()
        }
        launch {
            appInitializer.getAndroidAppConfig().getOrThrow().also {
                // postValue works from any thread, but rapid posts keep only the latest value.
                appConfigLiveData.postValue(it)
            }
        }
    }

    /**
     * Each call starts another collector, and the returned Job is the only way to stop it.
     */
    fun collectUserFlow(userUid: String) =
        viewModelScope.launch {
            userDataSource.getUserFlow(userUid).collect { nordatroUser ->
                nordatroUserLiveData.postValue(nordatroUser)
                // For example, "Kadın" becomes "female", while an empty or unknown value becomes
                // "other".
                val genderString = when (nordatroUser.gender) {
                    "Erkek" -> "male"
                    "Kadın" -> "female"
                    else -> "other"
                }
                profileSettings.repository.setGender(genderString)
                profileSettings.repository.setUserId(nordatroUser.uid)

                // Age uses only the calendar years, so a user born in 2000 gets 24 throughout
                // 2024, whatever the month and day.
                val cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                val currentYear = cal.get(Calendar.YEAR)
                cal.setTimeInMillis(nordatroUser.birthday.time);
                val userBDayYear = cal.get(Calendar.YEAR)
                val age = currentYear - userBDayYear
                profileSettings.repository.setAge(age)

                userStorage.writeUserSave(nordatroUser);

                // Set after every emission's write and never reset, so it stays true once the
                // first user is saved.
                userSaved = true
            }
        }

}
