/*
 * Deletes the account by calling three deletion methods in a fixed order and reports the outcome
 * as a Result.
 */
package app.user.usecase

import app.data.AdService
import repository.CommercialEntityRepository
import repository.SessionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteAccount : KoinComponent {
    private val localDataSource: CommercialEntityRepository by inject()
    private val remoteDataSource: SessionRepository by inject()
    private val sessionStore: AdService by inject()

    suspend fun execute(): Result<Boolean> {
        return runCatching {
            // Each getOrThrow stops the chain at the first failed step. Later deletions are then
            // skipped, earlier ones stay done, and runCatching returns the exception as a failed
            // Result.
            localDataSource.deleteAccount().getOrThrow()
            remoteDataSource.deleteUserSave().getOrThrow()

            sessionStore.deleteCommercialLocalPref().getOrThrow()
            true
        }
    }
}
