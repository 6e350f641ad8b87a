package app.startup

import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.domain.user.entities.NordatroUserEntity
import commercial.CommercialUserRepository
import datasources.AdService
import datasources.ConfigDataSource
import datasources.DailyLevelStore
import datasources.LevelConfigDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import services.AnalyticsTracker
import services.ConfigRepository
import services.NotificationDataSource
import services.UserService
import userdata.CommercialEntityRepository
import userdata.SessionRepository

class AppInitializer : KoinComponent {

    private val commercialEntityRepository: CommercialEntityRepository by lazy { get() }
    private val sessionRepository: SessionRepository by lazy { get() }
    private val userRepository: UserService by lazy { get() }
    private val configDataSource: ConfigDataSource by lazy { get() }
    private val configRepository: ConfigRepository by lazy { get() }
    val analyticsTracker: AnalyticsTracker by lazy { get() }
    private val notificationDataSource: NotificationDataSource by lazy { get() }
    private val adService: AdService by lazy { get() }
    private val levelConfigDataSource: LevelConfigDataSource by lazy { get() }
    private val dailyLevelStore: DailyLevelStore by lazy { get() }
    private val commercialUserRepository: CommercialUserRepository by lazy { get() }

    /**
     * Runs inside runCatching, so a failure from either fetch or from any level update comes back
     * as a failed Result rather than a thrown exception.
     */
    suspend fun getAndroidAppConfig(): Result<AppConfig> = runCatching {
        val remoteAppConfig = configDataSource.fetchAppConfig().getOrThrow()
        val cachedAppConfig = configRepository.getAppConfig().getOrThrow()
        if (remoteAppConfig.configVersion == cachedAppConfig.configVersion) {
            // Matching versions skip the level refresh entirely; only a differing configVersion
            // triggers the update loop.
            return@runCatching cachedAppConfig
        }
        // Config version changed: refresh the level configs of levels 1 to 5.
        repeat(5) { page ->
            val levels = configRepository.getLevelConfig(page + 1).getOrThrow()
            // page is zero-based, so levels 1 through 5 are read and written; the first failure
            // aborts the remaining levels.
            levelConfigDataSource.updateLevelConfig(page + 1, levels).getOrThrow()
        }
        // The cached config is returned even when the remote version differs; the remote config is
        // only compared against, never stored or returned here.
        cachedAppConfig
    }

    suspend fun initUser(
        isCommercialUser: Boolean,
        userId: String,
    ): Result<NordatroUserEntity> = runCatching {
        if (isCommercialUser.not()) {
            // For a non-commercial user the stored session user must exist; a null result throws
            // and yields a failed Result.
            return@runCatching NordatroUserEntity(
                sessionRepository.loadCurrentUser().getOrThrow()!!,
                null,
            )
        }

        val user = commercialEntityRepository.loadUser(userId).getOrThrow()
        // The loaded user is saved to the session before the commercial lookup, so it stays saved
        // even if a later step fails.
        sessionRepository.saveUser(user).getOrThrow()
        val commercialUser = if (user.commercialUser) {
            commercialUserRepository.loadCommercialUser(userId).getOrThrow()
        } else {
            null
        }

        // The ad session is started and immediately finished; either failing fails the whole call.
        adService.startSession().getOrThrow()
        adService.finishSession().getOrThrow()

        NordatroUserEntity(
            user,
            commercialUser,
        )
    }

    suspend fun subscribeNotificationTopics(user: NordatroUser) {
        val topics = user.notificationTopics.keys
        // Each key is re-read with getOrDefault, so a missing value counts as false and
        // unsubscribes; any failure throws out of this function.
        if (topics.isEmpty()) return
        topics.forEach {
            if (user.notificationTopics.getOrDefault(it, false)) {
                notificationDataSource.subscribe(it).getOrThrow()
            } else {
                notificationDataSource.unsubscribe(it).getOrThrow()
            }
        }
    }
}
