package app.startup

import app.data.AdService
import app.data.ConfigDataSource
import app.navigation.SplashDestination
import app.user.SessionRepository
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashNavigationDecider : KoinComponent {

    private val sessionRepo by inject<SessionRepository>()
    private val splashConfigRepo by inject<ConfigDataSource>()
    private val preferencesRepo by inject<AdService>()

    /**
     * Always returns success; exceptions thrown before the try propagate to the caller.
     */
    suspend fun decideNavigation(): Result<SplashDestination> {
        val storedUser = sessionRepo.d().getOrThrow() as NordatroUser?
        val storedPrefs = preferencesRepo.b().getOrThrow() as CommercialLocalPrefs
        // Only a stored user gets its commercial flag from the stored preferences; with no user
        // the flag is left alone.
        if (storedUser!=null) (storedUser).commercialUser = storedPrefs.active
        val loggedIn = preferencesRepo.c().getOrThrow() as Boolean
        val onboardingShown = preferencesRepo.i().getOrThrow() as Boolean

        val destination = try {
            // Order sets priority: onboardingShown wins over loggedIn, which wins over a stored
            // user.
            when {
                onboardingShown -> SplashDestination.Home
                loggedIn -> SplashDestination.Commercial
                storedUser != null ->
                    if (storedUser.gender?.isEmpty() == true) SplashDestination.GenderSelection
                    else SplashDestination.Welcome(storedUser)
                else -> SplashDestination.Onboarding
            }
        } catch (_: Exception) {
            // The fallback ignores loggedIn and the stored user and only separates Home from
            // Onboarding.
            if (onboardingShown) SplashDestination.Home else SplashDestination.Onboarding
        }
        return Result.success(destination)
    }
}
