/*
 * Tests the splash decision on where the app goes first, and the device gate that blocks emulators
 * and rooted devices. decide runs the SplashViewModel's decision and idles until a destination is
 * posted. The gate test changes Build values through ShadowBuild and drives LoginActivity to the
 * dialog whose only button ends the app.
 */
package com.nordatro.nordatro

import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.presentation.login.LoginActivity
import com.nordatro.nordatro.presentation.login.splash.DeviceChecks
import app.data.AdService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import presentation.splash.SplashViewModel
import presentation.splash.decideNavigation
import repository.SessionRepository
import state.SplashDestination

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() = StartSupport.resetApp()

    private fun decide(): SplashDestination? {
        val viewModel = GlobalContext.get().get<SplashViewModel>()
        viewModel.decideNavigation()
        // The destination arrives later than the call, so the looper is idled until _state is
        // non-null.
        StartSupport.idleUntil { viewModel._state.value != null }
        return viewModel._state.value
    }

    @Test
    fun aFreshInstallGoesToTheWelcomeGuide() {
        // With nothing stored, a first run goes to Welcome.
        assertSame(SplashDestination.Welcome, decide())
    }

    @Test
    fun aStoredCompleteUserGoesOnAndOneWithoutGenderToAccountInfo() {
        val koin = GlobalContext.get()
        val user = NordatroUser(uid = "u1", gender = "Kadın", height = 165f, weight = 60f)
        runBlocking {
            // Flips the first-run flag, so the stored user, not the welcome guide, decides the
            // destination.
            koin.get<AdService>().changeIsFirstRun().getOrThrow()
            koin.get<SessionRepository>().writeUserSave(user).getOrThrow()
        }
        val destination = decide()
        // A user with gender, height and weight goes on as LoggedIn, carrying that same user.
        assertTrue("$destination", destination is SplashDestination.LoggedIn)
        assertEquals("u1", (destination as SplashDestination.LoggedIn).user.uid)

        // An empty gender sends the user to AccountInfo instead.
        runBlocking { koin.get<SessionRepository>().writeUserSave(NordatroUser(uid = "u2", gender = "")).getOrThrow() }
        assertSame(SplashDestination.AccountInfo, decide())
    }

    @Test
    fun theGateStopsAnEmulatorAndLetsRobolectricsOwnDeviceThrough() {
        // Robolectric's default Build values pass both checks.
        assertFalse(DeviceChecks.isEmulator())
        assertFalse(DeviceChecks.isRooted())

        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys")
        ShadowBuild.setHardware("ranchu")
        // The fingerprint and hardware set above are taken as an emulator.
        assertTrue(DeviceChecks.isEmulator())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The condition never holds, so this only runs the looper for 500 ms to let the gate show
        // its dialog.
        StartSupport.idleUntil(timeoutMs = 500) { false }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The title is read from the AppCompat alertTitle view; see shadowTitle.
        assertEquals("Güvenlik Sorunu", shadowTitle(dialog))
        // The only way out is the button, which closes the app.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Pressing the positive button must leave the activity finishing.
        StartSupport.idleUntil(timeoutMs = 500) { activity.isFinishing }
        assertTrue(activity.isFinishing)

        ShadowBuild.reset()
        // reset() restores the defaults first, so only the tags differ. Containing test-keys is
        // enough to count as rooted, even with release-keys beside it.
        ShadowBuild.setTags("release-keys,test-keys")
        assertTrue(DeviceChecks.isRooted())
        // Confirms the generic fingerprint is gone, so the rooted result comes from the tags
        // alone.
        assertNull(Build.FINGERPRINT.takeIf { it.startsWith("generic") })
    }

    /**
     * The !! fails the test if the dialog has no title view.
     */
    private fun shadowTitle(dialog: AlertDialog): String =
        dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
}
