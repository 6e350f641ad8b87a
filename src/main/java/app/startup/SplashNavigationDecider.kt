package app.startup

import app.data.AdService
import app.data.ConfigDataSource
import repository.SessionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.SplashDestination

class SplashNavigationDecider : KoinComponent {

    private val sessionRepo by inject<SessionRepository>()
    private val splashConfigRepo by inject<ConfigDataSource>()
    private val preferencesRepo by inject<AdService>()

    /**
     * Always returns success; exceptions thrown before the try propagate to the caller.
     */
    suspend fun decideNavigation(): Result<SplashDestination> {
        val storedUser = sessionRepo.readUserSave().getOrThrow()
        val storedPrefs = preferencesRepo.readCommercialLocalPref().getOrThrow()
        // Only a stored user gets its commercial flag from the stored preferences; with no user
        // the flag is left alone.
        if (storedUser!=null) (storedUser).commercialUser = storedPrefs.active
        val permissionCheck = preferencesRepo.readPermissionCheck().getOrThrow()
        val firstRun = preferencesRepo.readIsFirstRun().getOrThrow()

        val destination = try {
            // Order sets priority: a first run (the welcome guide) wins over the permission check,
            // which wins over a stored user.
            when {
                firstRun -> SplashDestination.Welcome
                permissionCheck -> SplashDestination.Permission
                storedUser != null ->
                    if (storedUser.gender?.isEmpty() == true) SplashDestination.AccountInfo
                    else SplashDestination.LoggedIn(storedUser)
                else -> SplashDestination.Login
            }
        } catch (_: Exception) {
            // The fallback ignores the permission check and the stored user and only separates the
            // welcome guide from login.
            if (firstRun) SplashDestination.Welcome else SplashDestination.Login
        }
        return Result.success(destination)
    }
}
