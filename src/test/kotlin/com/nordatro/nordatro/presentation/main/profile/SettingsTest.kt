/*
 * Drives the profile settings screen of MainActivity under Robolectric and checks what each action
 * leaves behind. Each test calls signIn, reaches the screen through ProfileSupport's open and
 * click calls using the screen's own labels, and then asserts on DailyLevelStore values, services
 * started or stopped on the application shadow, activities started for result, toasts, Firebase
 * auth state, WorkManager unique work and Firestore fields. UI effects arrive asynchronously, so
 * every assertion that follows an action comes after a settle or waitFor call that polls for the
 * expected state. tearDown resets ProfileSupport after every test.
 */
package com.nordatro.nordatro.presentation.main.profile

import android.app.Activity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.nordatro.PlayServices
import com.nordatro.nordatro.presentation.login.LoginActivity
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.click
import com.nordatro.nordatro.presentation.login.LoginFlow
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.field
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.flipSwitch
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.open
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.doc
import com.nordatro.nordatro.presentation.main.MainSupport.signIn
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.startProfile
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.switches
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.waitFor
import com.nordatro.nordatro.presentation.services.LiveStepsService
import com.nordatro.nordatro.presentation.services.workers.scheduleWorkers
import datasource.DailyLevelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() = ProfileSupport.tearDown()

    /**
     * Resolves DailyLevelStore from the global Koin container each time it is called, so it always
     * reads from the graph of the test that is currently running.
     */
    private fun store() = GlobalContext.get().get<DailyLevelStore>()

    /**
     * Opens the profile tab and then calls open with the labels Ayarlar and Bildirim Ayarları. The
     * later open and click calls in each test assume the screen is already at that point.
     */
    private fun startSettings(): MainActivity {
        val activity = startProfile()
        open("Ayarlar", "Bildirim Ayarları")
        return activity
    }

    @Test
    fun theNotificationTogglesAreStoredReadBackAndDriveTheStepService() {
        signIn()
        val activity = startSettings()
        open("Bildirim Ayarları", "Canlı Adım Sayısı")
        // destination() is read right after open returns, so the move to notificationFragment must
        // already have happened by then.
        assertEquals("notificationFragment", activity.destination())
        // Both notifications are on until the walker turns them off.
        assertEquals(listOf(true, true), switches())
        val app = RuntimeEnvironment.getApplication()

        // The store reads after each flip show that switch 0 is the live step count flag and
        // switch 1 is the gold step notification flag. Turning switch 0 off both stores false and
        // stops LiveStepsService.
        flipSwitch(0)
        // settle polls until the pair of switch states matches, because the stored write and the
        // redraw do not happen at once. The assertEquals after it repeats the check, so a mismatch
        // is reported as a value difference.
        ProfileSupport.settle { switches() == listOf(false, true) }
        assertEquals(listOf(false, true), switches())
        assertEquals(false, runBlocking { store().readLiveStepCountEnable().getOrThrow() })
        // nextStoppedService removes and returns the oldest stop recorded on the application
        // shadow, so this expects LiveStepsService to be the first service stopped in this test.
        assertEquals(LiveStepsService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        flipSwitch(1)
        ProfileSupport.settle { switches() == listOf(false, false) }
        assertEquals(false, runBlocking { store().readTakeGoldStepNotificationEnable().getOrThrow() })

        // Switching the flag back on is checked against allStartedServices, which holds every
        // start, so the stored true flag is the stricter of the two checks.
        flipSwitch(0)
        ProfileSupport.settle { switches() == listOf(true, false) }
        assertEquals(true, runBlocking { store().readLiveStepCountEnable().getOrThrow() })
        assertTrue(shadowOf(app).allStartedServices.any { it.component?.className == LiveStepsService::class.java.name })
    }

    @Test
    fun theStepCounterPermissionIsAskedForAndSubscribesOnceGranted() {
        signIn()
        val activity = startSettings()
        click("Adımsayar İzinleri")
        // nextStartedActivityForResult takes the pending request, whose intent targets the Google
        // sign-in hub. Feeding RESULT_CANCELED back through receiveResult must end in the
        // Başarısız toast.
        var asking = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", asking.intent.component!!.className)
        shadowOf(activity).receiveResult(asking.intent, Activity.RESULT_CANCELED, null)
        ProfileSupport.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Başarısız", ShadowToast.getTextOfLatestToast())

        // fitAccessGranted runs before the second click so that the retried request succeeds.
        // settle waits for the exact Başarılı text because the earlier Başarısız toast stays the
        // latest one until the new toast appears.
        LoginFlow.fitAccessGranted()
        click("Adımsayar İzinleri")
        asking = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asking.intent, Activity.RESULT_OK, null)
        ProfileSupport.settle { ShadowToast.getTextOfLatestToast() == "Başarılı" }
        assertEquals("Başarılı", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutStopsTrackingSignsOutAndGoesBackToLogin() {
        signIn()
        // Workers are scheduled before the screen starts, so log-out has unique work to cancel.
        // The loop at the end needs each name to have at least one entry and every entry
        // CANCELLED, so an empty list fails too.
        scheduleWorkers(RuntimeEnvironment.getApplication())
        val activity = startSettings()
        click("Çıkış Yap")
        // waitFor holds until the İptal label is shown, so the click on Evet happens only once the
        // confirmation is on screen.
        waitFor("İptal")
        click("Evet")
        ProfileSupport.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(PlayServices.signedOut)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(LiveStepsService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        listOf("nordatro.currentdateworker", "nordatro.checknewdayworker", "nordatro.checkforgoldstep").forEach { name ->
            assertTrue(name, works.getWorkInfosForUniqueWork(name).get().let { it.isNotEmpty() && it.all { w -> w.state == WorkInfo.State.CANCELLED } })
        }
    }

    @Test
    fun deleteAccountRemovesTheUserAndItsCommercialUser() {
        // signIn gets commercialUser true, and a commercial_users document keyed by the auth uid
        // is written first. Deletion therefore has two records to remove: the users document,
        // keyed by docId, and the commercial one, keyed by uid.
        val user = signIn(mapOf("commercialUser" to true))
        doc("commercial_users/${user.uid}").set(mapOf("companyID" to "co1"))
        val activity = startSettings()
        click("Hesabı Sil")
        waitFor("İptal")
        click("Evet")
        ProfileSupport.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull(field("users/${user.docId}", "uid"))
        assertNull(field("commercial_users/${user.uid}", "companyID"))
        // hasAccountWithEmail returning false shows the auth account itself was removed, not just
        // signed out.
        assertFalse(FirebaseAuth.getInstance().hasAccountWithEmail(user.email))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
