/*
 * Java callers reach these functions as statics of SplashDecision. runCatching with getOrThrow
 * turns a failed Result and a thrown exception alike into Login, and postValue delivers the
 * destination on the main thread.
 */
@file:JvmName("SplashDecision")

package presentation.splash

import androidx.lifecycle.viewModelScope
import app.startup.SplashNavigationDecider
import kotlinx.coroutines.launch
import state.SplashDestination

/**
 * Lets SplashNavigationDecider decide where the splash goes and posts it to [SplashViewModel._state]. A failed read
 * of the stored user or preferences sends the user to login.
 */
fun SplashViewModel.decideNavigation() = viewModelScope.launch {
    val decider = userRepository.value as SplashNavigationDecider
    val destination = runCatching { decider.decideNavigation().getOrThrow() }.getOrElse { SplashDestination.Login }
    _state.postValue(destination)
}
