/*
 * Starts MainActivity for a walker signed in through MainSupport and checks what a start sets up.
 * That covers the home destination with the greeting, three unique WorkManager jobs, the
 * notification token written to the user document and the four-tab bar. It also covers the
 * forced-update dialog and the notification permission result that starts LiveStepsService. Much
 * of this work finishes asynchronously on the main looper, so the tests poll with
 * StartSupport.idleUntil before asserting.
 */
package com.nordatro.nordatro.presentation.main

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import com.nordatro.nordatro.PlayServices
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.MainSupport.field
import com.nordatro.nordatro.presentation.main.MainSupport.openTab
import com.nordatro.nordatro.presentation.main.MainSupport.signIn
import com.nordatro.nordatro.presentation.main.MainSupport.startMain
import com.nordatro.nordatro.presentation.main.MainSupport.texts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.work.WorkManager
import com.nordatro.nordatro.presentation.services.LiveStepsService
import com.nordatro.nordatro.presentation.services.workers.CHECK_FOR_GOLD_STEPS_WORK
import com.nordatro.nordatro.presentation.services.workers.CHECK_NEW_DAY_WORK
import com.nordatro.nordatro.presentation.services.workers.CURRENT_DATE_WORK
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Its recomposer (test clock, infinite animations held) serves every Compose view the activity shows.
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = MainSupport.tearDown()

    /**
     * The bottom bar's first child holds one view per tab, so its child count is the tab count;
     * openTab clicks through the same layout.
     */
    private fun tabs(activity: MainActivity) = (activity.mainView.bottomNavigation.getChildAt(0) as LinearLayout)

    @Test
    fun aSignedInWalkerReachesHomeWithFourTabsAndTheTokenStored() {
        val user = signIn()
        val activity = startMain().get()
        assertEquals("homeFragment", activity.destination())
        // A timeout is swallowed, so the next assertion fails with every text on screen as its
        // message.
        runCatching { compose.waitUntil(10_000) { compose.onAllNodesWithText("Merhaba Deniz,").fetchSemanticsNodes().isNotEmpty() } }
        assertTrue(texts(activity).toString(), "Merhaba Deniz," in texts(activity))
        val work = WorkManager.getInstance(activity)
        // Exactly one WorkInfo must exist for each unique work name; the name is passed as the
        // assertion's message.
        listOf(CHECK_FOR_GOLD_STEPS_WORK, CHECK_NEW_DAY_WORK, CURRENT_DATE_WORK).forEach { assertEquals(it, 1, work.getWorkInfosForUniqueWork(it).get().size) }
        // Waits until the token exists and the stored field matches it, since both are set
        // asynchronously.
        StartSupport.idleUntil { PlayServices.token != null && field(user, "notificationToken") == PlayServices.token }
        assertEquals(PlayServices.token, field(user, "notificationToken"))

        assertEquals(4, tabs(activity).childCount)
        // For a plain user, index 2 opens the placement tab, and the bar stays visible there.
        activity.openTab(2)
        assertEquals("userPlacementFragment", activity.destination())
        assertEquals(View.VISIBLE, activity.mainView.bottomNavigationContainer.visibility)
    }

    @Test
    fun aNewerRequiredVersionAsksForTheUpdateAndClosesTheAppOnRefusal() {
        // Version 200 with updateRequired true makes the start ask for an update.
        MainSupport.put("config/androidAppConfig", mapOf("version" to 200L, "updateRequired" to true, "configVersion" to 0L))
        signIn()
        val activity = startMain().get()
        StartSupport.idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.viewModel.updateDialogShown)
        // The negative button refuses the update, after which the activity must finish.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartSupport.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantingTheNotificationPermissionStartsTheLiveStepCount() {
        signIn()
        val activity = startMain().get()
        // The activity asks for POST_NOTIFICATIONS on start; the request's code and permissions
        // are fed back into the callback below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted on the application shadow first, so later permission checks
        // agree with the result passed to the callback.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Among the services started (Firebase Messaging's, told of the device's new token, too).
        val liveSteps = { shadowOf(app).allStartedServices.any { it.component?.className == LiveStepsService::class.java.name } }
        // The same lambda serves as the wait condition and the final check over the
        // started-service list.
        StartSupport.idleUntil(done = liveSteps)
        assertTrue(liveSteps())
    }
}
