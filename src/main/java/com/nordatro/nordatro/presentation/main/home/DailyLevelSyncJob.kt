/*
 * A suspending function object that refreshes the user's fit data at their dailyLevel through the
 * given fragment's HomeViewModel; the scope it receives is not used.
 */
package com.nordatro.nordatro.presentation.main.home

import com.nordatro.domain.user.entities.NordatroUser
import home.FitRefreshMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's effect on a change of the live step count: the fit data (and with it the
 * level config) is read again for the user's level. The third argument, the completion of the
 * compiled form, is not needed.
 */
class DailyLevelSyncJob(
    private val fragment: HomeFragment,
    private val user: NordatroUser,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first read resolves HomeViewModel in the fragment's store, which needs the fragment
        // attached.
        HomeFragment.getViewModel(fragment).refreshUserFitData(user.dailyLevel, FitRefreshMode)
    }
}
