/*
 * Logs the user out by running three teardown steps in order and wrapping the outcome in a Result.
 */
package app.user.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data.AdService
import repository.CommercialEntityRepository
import repository.SessionRepository

class LogOut : KoinComponent {

    private val userSession: CommercialEntityRepository by inject()
    private val storageClearer: SessionRepository by inject()
    private val remoteLogout: AdService by inject()

    suspend fun execute(): Result<Boolean> {
        // The steps stop at the first failure, and that throwable is returned. Steps that already
        // succeeded are not undone.
        return try {
            userSession.logOut().getOrThrow()
            storageClearer.deleteUserSave().getOrThrow()
            remoteLogout.deleteCommercialLocalPref().getOrThrow()
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
