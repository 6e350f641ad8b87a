package com.nordatro.nordatro.presentation.services.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.login.LoginActivity
import datasource.DailyLevelStore
import datasource.LevelConfigDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import app.domain.StepCountSource as StepCountRemoteDataSource
import repository.SessionRepository

class CheckForGoldStepsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val stepCountRemoteDataSource: StepCountRemoteDataSource,
    private val userLocalDataSource: SessionRepository,
    private val levelConfigsLocalDataSource: LevelConfigDataSource,
    private val notificationConfigLocalDataSource: DailyLevelStore
) : CoroutineWorker(appContext, params), KoinComponent {

    override suspend fun doWork(): Result {
        coroutineScope {
            try {
                delay(1000)

                val userLevel = userLocalDataSource.getDailyLevel().getOrThrow()
                val userStepCount = stepCountRemoteDataSource.getStepCount().getOrThrow()
                val userNextLevelConf = levelConfigsLocalDataSource.readLevelConfig(userLevel + 1).getOrThrow()
                // Checked per level, so reaching level 3 after being notified for level 2 still
                // alerts.
                val isNotifiedForNextLevel = notificationConfigLocalDataSource.readNotificationSent(userLevel + 1).getOrThrow()
                val isMaxLevel = userLevel >= 5
                // The settings switch for these notifications; unset counts as on.
                val isNotificationEnabled = notificationConfigLocalDataSource.readTakeGoldStepNotificationEnable().getOrThrow() ?: true

                // Notifies only when steps reach the next level's upper limit, the user is below
                // level 5, and this level was not yet flagged, so each level alerts at most once;
                // never while the user has turned these notifications off.
                if (userStepCount >= userNextLevelConf.upperLimit && !isMaxLevel && !isNotifiedForNextLevel && isNotificationEnabled) {
                    val userName = notificationConfigLocalDataSource.readNotificationName().getOrThrow()
                    // random() throws on an empty list; the catch below then ends the run quietly.
                    val notificationTitle = userNextLevelConf.notificationTitles.random()
                    // format fills the first placeholder of the message with the stored user name.
                    val notificationMessage = userNextLevelConf.notificationMessages.random().format(userName)
                    showGoldStepsNotification(this@CheckForGoldStepsWorker, notificationTitle, notificationMessage)
                    // Marked only after the notification is posted; if marking throws, the catch
                    // swallows it and a later run may notify again.
                    notificationConfigLocalDataSource.toggleLevelNotificationSent(userLevel + 1, true).getOrThrow()
                }
            } catch (e: Exception) {
                // failures are ignored, the worker always reports success
            }

        }
        // Returned even after failures, so WorkManager never retries this run.
        return Result.success()
    }

    companion object {
        const val TAKE_GOLD_STEP_CHANNEL_ID = "com.nordatro.nordatro.take_gold_step_notification_channel"

        private fun showGoldStepsNotification(
            checkForGoldStepsWorker: CheckForGoldStepsWorker,
            notificationTitle: String,
            notificationMessage: String
        ) {
            val notificationManager = checkForGoldStepsWorker.applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // FLAG_UPDATE_CURRENT reuses one PendingIntent for request code 10555 across runs
            // instead of stacking new ones; FLAG_IMMUTABLE is required from API 31.
            val pendingIntent = PendingIntent.getActivity(
                checkForGoldStepsWorker.applicationContext,
                10555,
                Intent(checkForGoldStepsWorker.applicationContext, LoginActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // From API 26 a notification shows only on a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        TAKE_GOLD_STEP_CHANNEL_ID,
                        "Altın Adım Bildirimleri",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            val notificationBuilder = NotificationCompat
                .Builder(checkForGoldStepsWorker.applicationContext, TAKE_GOLD_STEP_CHANNEL_ID)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.mipmap.ic_launcher)
                // Vibration
                .setVibrate(longArrayOf(50, 200, 500, 200, 500))
                // LED
                .setLights(Color.MAGENTA, 300, 100)

            // Before API 23 activeNotifications is unavailable, so the notification is always
            // posted there.
            var notificationExists = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // if the notification is already shown in the tray, don't show it again
                if (notificationManager.activeNotifications.any { it.id == 105555 }) {
                    notificationExists = true
                }
            }

            // if the notification does not exist, show it
            if (!notificationExists) {
                notificationManager.notify(105555, notificationBuilder.build())
            }
        }
    }
}
