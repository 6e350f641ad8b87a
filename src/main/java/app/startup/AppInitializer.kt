package app.startup

import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.domain.user.entities.NordatroUserEntity
import commercial.CommercialUserRepository
import app.data.AdService
import app.data.ConfigDataSource
import datasource.DailyLevelStore
import datasource.LevelConfigDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.domain.AnalyticsTracker
import config.ConfigRepository
import repository.NotificationDataSource
import app.service.UserService
import repository.CommercialEntityRepository
import repository.SessionRepository

/**
 * Resolves its repositories and data sources from Koin lazily, so each one is looked up on first
 * use and a missing definition only fails when the method that needs it runs.
 */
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
     * Any failed read or write is rethrown by getOrThrow and caught by runCatching, so the caller
     * gets a failed Result instead of an exception.
     */
    suspend fun getAndroidAppConfig(): Result<AppConfig> = runCatching {
        val remoteAppConfig = configDataSource.readAppConfig().getOrThrow()
        val cachedAppConfig = configRepository.getAppConfig().getOrThrow()
        if (remoteAppConfig.configVersion == cachedAppConfig.configVersion) {
            return@runCatching cachedAppConfig
        }
        // Config version changed: refresh the level configs of levels 1 to 5.
        repeat(5) { page ->
            val levels = configRepository.getLevelConfig(page + 1).getOrThrow()
            // The loop maps page 0 to 4 onto levels 1 to 5; if one level fails, the levels before
            // it stay written and the app config write is skipped.
            levelConfigDataSource.writeLevelConfig(page + 1, levels).getOrThrow()
        }
        // The new config is kept, so the levels are refreshed again only when its version changes.
        configDataSource.writeAppConfig(cachedAppConfig).getOrThrow()
        // Both branches return the cached config, never the remote one.
        cachedAppConfig
    }

    /**
     * Unlike the other paths, a missing saved user on the non-commercial path makes the `!!`
     * throw, which runCatching turns into a failure.
     */
    suspend fun initUser(
        isCommercialUser: Boolean,
        userId: String,
    ): Result<NordatroUserEntity> = runCatching {
        if (isCommercialUser.not()) {
            return@runCatching NordatroUserEntity(
                sessionRepository.readUserSave().getOrThrow()!!,
                null,
            )
        }

        val user = commercialEntityRepository.findUserWithUid(userId).getOrThrow()
        // The user is saved to the session before the commercial lookup, so a later failure still
        // leaves this save in place.
        sessionRepository.writeUserSave(user).getOrThrow()
        // Only users flagged as commercial get a commercial record; others get null.
        val commercialUser = if (user.commercialUser) {
            commercialUserRepository.findCommercialUser(userId).getOrThrow()
        } else {
            null
        }

        // The value read here is not used, but a failure still fails the whole result.
        adService.readIsFirstRun().getOrThrow()
        adService.changeIsFirstRun().getOrThrow()

        NordatroUserEntity(
            user,
            commercialUser,
        )
    }

    /**
     * Not wrapped in runCatching, so the first failing topic throws to the caller and the
     * remaining topics are not processed.
     */
    suspend fun subscribeNotificationTopics(user: NordatroUser) {
        val topics = user.notificationTopics.keys
        if (topics.isEmpty()) return
        topics.forEach {
            if (user.notificationTopics.getOrDefault(it, false)) {
                notificationDataSource.subscribeTopic(it).getOrThrow()
            } else {
                notificationDataSource.unSubscribeTopic(it).getOrThrow()
            }
        }
    }
}
