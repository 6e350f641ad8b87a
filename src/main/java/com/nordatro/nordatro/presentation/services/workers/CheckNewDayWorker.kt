/*
 * Background job that reads the saved user's uid and passes it to syncUser, so WorkManager always
 * sees success even when either step fails.
 */
package com.nordatro.nordatro.presentation.services.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.startup.UserSyncUseCase
import repository.SessionRepository

class CheckNewDayWorker(
    context: Context,
    params: WorkerParameters,
    private val checkForNewDay: UserSyncUseCase,
    private val userLocalDataSource: SessionRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        try {
            // A null saved user makes !! throw, which the catch below absorbs like any failed
            // read, skipping the sync.
            val uid = userLocalDataSource.readUserSave().getOrThrow()!!.uid
            checkForNewDay.syncUser(uid).getOrThrow()
        } catch (e: Throwable) {
            // failures are ignored, the worker always reports success
        }
        return Result.success()
    }
}
