package com.nordatro.nordatro.presentation.services.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** The unique names the workers run under; log out cancels them by these names. */
const val CHECK_FOR_GOLD_STEPS_WORK = "nordatro.checkforgoldstep"
const val CHECK_NEW_DAY_WORK = "nordatro.checknewdayworker"
const val CURRENT_DATE_WORK = "nordatro.currentdateworker"

/**
 * Schedules the background workers for the signed-in user: the take-gold reminder every 15 minutes
 * (the shortest period WorkManager allows), the daily reset check and the server time every hour.
 * Work already scheduled under a name is kept.
 */
fun scheduleWorkers(context: Context) {
    val workManager = WorkManager.getInstance(context)
    workManager.enqueueUniquePeriodicWork(
        CHECK_FOR_GOLD_STEPS_WORK,
        ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(CheckForGoldStepsWorker::class.java, 15, TimeUnit.MINUTES).build()
    )
    workManager.enqueueUniquePeriodicWork(
        CHECK_NEW_DAY_WORK,
        ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(CheckNewDayWorker::class.java, 1, TimeUnit.HOURS).build()
    )
    workManager.enqueueUniquePeriodicWork(
        CURRENT_DATE_WORK,
        ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(CurrentDateWorker::class.java, 1, TimeUnit.HOURS).build()
    )
}
