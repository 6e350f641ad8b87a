package state

import com.nordatro.domain.user.entities.NordatroUser

/** Where the splash screen sends the user (SplashNavigationDecider decides, SplashNavigationObserver navigates). */
sealed class SplashDestination {
    /** A fresh install: the welcome guide. */
    object Welcome : SplashDestination()

    /** The stored permission check asks for the permission screen. */
    object Permission : SplashDestination()

    /** No stored user. */
    object Login : SplashDestination()

    /** A stored user whose profile is complete. */
    class LoggedIn(@JvmField val user: NordatroUser) : SplashDestination()

    /** A stored user with no gender yet: the account info form. */
    object AccountInfo : SplashDestination()
}
