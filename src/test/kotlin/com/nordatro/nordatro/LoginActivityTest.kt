/*
 * Checks that the login view model's network callback stays registered with the
 * ConnectivityManager for the whole life of LoginActivity, surviving a pause and resume, and is
 * unregistered once the activity is destroyed.
 */
package com.nordatro.nordatro

import com.nordatro.nordatro.presentation.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun tearDown() = StartSupport.resetApp()

    @Test
    fun theViewModelsNetworkCallbackIsRegisteredWhileTheActivityLivesAndReleasedAfter() {
        // A rooted build keeps the splash on its gate, so the activity stays where it started.
        ShadowBuild.setTags("test-keys")
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        // The shadow lists the callbacks currently registered, so membership in it shows
        // registration.
        val callbacks = shadowOf(activity.getConnectivityManager())
        val callback = activity.loginViewModel.networkCallback
        assertTrue(callback in callbacks.networkCallbacks)
        controller.pause().resume()
        assertTrue(callback in callbacks.networkCallbacks)
        // The callback must be gone only after stop and destroy.
        controller.pause().stop().destroy()
        assertFalse(callback in callbacks.networkCallbacks)
    }
}
