/*
 * Runs the app's background entry points as Android would and checks their visible results. The
 * messaging and live-steps services are built with Robolectric.buildService, and workers are
 * enqueued by class on the application's WorkManager. Results are read from the
 * NotificationManager shadow, from user fields through MainSupport, and from stores resolved out
 * of the global Koin container. Before a job runs, tests seed state by signing in and writing the
 * user save and level config into the local stores, so the job finds them. StartSupport.resetApp
 * runs after every test.
 */
package com.nordatro.nordatro.presentation.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.fitness.LocalStepHistory
import com.google.firebase.messaging.RemoteMessage
import com.nordatro.nordatro.R
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.login.LoginActivity
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.services.workers.CheckForGoldStepsWorker
import com.nordatro.nordatro.presentation.services.workers.CheckNewDayWorker
import com.nordatro.nordatro.presentation.services.workers.CurrentDateWorker
import com.nordatro.domain.common.entities.model.LevelConfig
import datasource.DailyLevelStore
import datasource.LevelConfigDataSource
import datasource.ServerTimeSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.SessionRepository

/** The background jobs as Android runs them: the FCM service, the workers through App's WorkManager (Koin's worker factory), the live-steps service. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The manager is fetched once per test instance. Its shadow records every notify call, so
     * tests can read notifications by id or as a list.
     */
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)

    @After
    fun tearDown() = StartSupport.resetApp()

    /** Runs [worker] once through WorkManager, as App set it up, and waits until it has finished. */
    private fun runWorker(worker: Class<out ListenableWorker>): WorkInfo {
        // A new one-time request on each call gets a new id, so the WorkInfo looked up below
        // belongs only to this run. Polling until isFinished stops on SUCCEEDED, FAILED or
        // CANCELLED alike, which leaves the caller to check which state was reached.
        val request = OneTimeWorkRequest.Builder(worker).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        StartSupport.idleUntil { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        return workManager.getWorkInfoById(request.id).get()!!
    }

    /**
     * Resolves T from the global Koin container at call time. Because T is reified, each call site
     * can name the type without passing a class.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun aNewTokenIsStoredAndAPushIsShownOnItsChannelOpeningLogin() {
        val user = MainSupport.signIn()
        val service = Robolectric.buildService(NordatroNotificationService::class.java).create().get()
        // onNewToken writes the token into the user's document asynchronously, so the test idles
        // until the field matches before it asserts.
        service.onNewToken("fresh-token")
        StartSupport.idleUntil { MainSupport.field(user, "notificationToken") == "fresh-token" }
        assertEquals("fresh-token", MainSupport.field(user, "notificationToken"))

        // The title and body go under the gcm.n key names, which is where RemoteMessage reads a
        // push's notification part from, and the bundle is wrapped as a received message would be.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Yeni ödüller")
            putString("gcm.n.body", "Bugün adımlarını altına çevir")
        }
        service.onMessageReceived(RemoteMessage(push))
        StartSupport.idleUntil { notifications.allNotifications.isNotEmpty() }
        // single() fails unless exactly one notification was posted. That notification's channel
        // must also exist on the manager, and its content intent must target LoginActivity.
        val shown = notifications.allNotifications.single()
        assertEquals("Yeni ödüller", shadowOf(shown).contentTitle)
        assertEquals(app.getString(R.string.push_notification_channel_id), shown.channelId)
        assertNotNull(manager.getNotificationChannel(shown.channelId))
        assertEquals(LoginActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun theGoldStepsWorkerNotifiesTheUserByNameOnceWhenTheStepsReachTheNextLevel() {
        val user = MainSupport.signIn(steps = 800) // 1108 steps counted; level 1 ends at 1000
        runBlocking {
            // Level 1 is written to end at 1000, with one message holding %s, which the worker
            // fills with the signed-in user's name. With 1108 counted steps the level is passed.
            koin<LevelConfigDataSource>().writeLevelConfig(1, LevelConfig(0, 1000, 1, notificationMessages = listOf("%s, ilk seviye tamam: altın adımını al!"))).getOrThrow()
            koin<SessionRepository>().writeUserSave(user).getOrThrow()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(CheckForGoldStepsWorker::class.java).state)
        val shown = notifications.getNotification(105555)
        assertEquals(CheckForGoldStepsWorker.TAKE_GOLD_STEP_CHANNEL_ID, shown.channelId)
        assertEquals("Deniz, ilk seviye tamam: altın adımını al!", shadowOf(shown).contentText)
        // The worker marks level 1 as sent in DailyLevelStore. After cancelAll clears every
        // notification, a second run must post nothing under the same id, which shows that the
        // sent flag prevents a repeat.
        assertTrue(runBlocking { koin<DailyLevelStore>().readNotificationSent(1).getOrThrow() })

        manager.cancelAll()
        runWorker(CheckForGoldStepsWorker::class.java)
        assertNull(notifications.getNotification(105555))
    }

    @Test
    fun theNewDayWorkerResetsTheDailyLevelAndTheServerTimeIsKept() {
        // The user starts with dailyLevel 3 and a lastOpTime of 0, the epoch, which is earlier
        // than any current day. The new-day worker must then write 0 into dailyLevel inside the
        // user's preferences map.
        val user = MainSupport.signIn(mapOf("preferences.dailyLevel" to 3L, "preferences.lastOpTime" to 0L))
        runBlocking { koin<SessionRepository>().writeUserSave(user).getOrThrow() }
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(CheckNewDayWorker::class.java).state)
        assertEquals(0L, (MainSupport.field(user, "preferences") as Map<*, *>)["dailyLevel"])

        // CurrentDateWorker keeps the last server time. It must be within 60 000 ms of the test's
        // own clock, which is read after the worker has finished.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(CurrentDateWorker::class.java).state)
        val kept = runBlocking { koin<ServerTimeSource>().readLastServerTime().getOrThrow() }
        assertTrue(Math.abs(System.currentTimeMillis() - kept) < 60_000)
    }

    @Test
    fun theLiveStepsServiceRunsInTheForegroundWithTheStepsAgainstTheLevelGoal() {
        // The local step history is cleared first so that only the 500 recorded steps count.
        // Creating the service must put it in the foreground at once, and the title then updates
        // to the counted steps asynchronously.
        LocalStepHistory.clear()
        LocalStepHistory.recordSteps(System.currentTimeMillis(), 500) // 692 steps counted
        val service = Robolectric.buildService(LiveStepsService::class.java).create().get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        StartSupport.idleUntil { notifications.getNotification(LiveStepsService.NOTIFICATION_ID)?.let { shadowOf(it).contentTitle } == "692 adım" }
        val shown = notifications.getNotification(LiveStepsService.NOTIFICATION_ID)
        assertEquals("692 adım", shadowOf(shown).contentTitle)
        // This test writes no level config, so the goal of 1000 for level 1 is whatever the stores
        // give when none is set.
        assertEquals("Seviye 1 hedefin: 1000 adım", shadowOf(shown).contentText)
        assertFalse(shadowOf(service).isForegroundStopped)
    }
}
