package com.nordatro.nordatro.presentation.services.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.service.UserService
import datasource.ServerTimeSource

/**
 * Keeps the last known server time: reads it from the server and stores it locally.
 */
class CurrentDateWorker(
    context: Context,
    params: WorkerParameters,
    private val userService: UserService,
    private val serverTimeSource: ServerTimeSource
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        try {
            val serverTime = userService.getServerTime().getOrThrow()
            serverTimeSource.writeLastServerTime(serverTime).getOrThrow()
        } catch (e: Throwable) {
            // failures are ignored like in the other workers; the next scheduled run tries again
        }
        return Result.success()
    }
}
