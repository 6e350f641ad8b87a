package com.nordatro.nordatro.presentation.services.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.service.UserService
import datasource.ServerTimeSource

/** Fetches the server's time and keeps it on the device as the last server time seen. */
class CurrentDateWorker(
    context: Context,
    params: WorkerParameters,
    private val userService: UserService,
    private val serverTimeSource: ServerTimeSource
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        userService.getServerTime()
            .mapCatching { serverTimeSource.writeLastServerTime(it).getOrThrow() }
            .fold(onSuccess = { Result.success() }, onFailure = { Result.retry() })
}
