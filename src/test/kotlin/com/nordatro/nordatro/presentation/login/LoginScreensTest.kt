/*
 * Robolectric tests that walk LoginActivity's login screens by their visible Turkish labels, and
 * check LoginFragment's Facebook login wiring. Each test marks the guide seen and launches through
 * LoginFlow, so it starts on loginFragment with no one signed in. tearDown undoes the process-wide
 * start afterwards.
 */
package com.nordatro.nordatro.presentation.login

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.facebook.internal.CallbackManagerImpl
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.login.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = LoginFlow.tearDown()

    @Test
    fun theLandingLeadsToSignInAndRegisterAndTheirHeadersLeadBackAndAcross() {
        LoginFlow.guideSeen()
        val activity = LoginFlow.launch()
        // With no signed-in user, the splash ends on the landing screen.
        assertEquals(R.id.loginFragment, LoginFlow.destination(activity))

        // 1: landing
        compose.onNodeWithText("Kazandığın adımlar ile", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Giriş Yap").performClick()
        // 2: sign in, whose header's "Kayıt Ol" goes to register
        compose.onNodeWithText("Şifremi Unuttum").assertIsDisplayed()
        // hasClickAction picks the header's button and excludes plain text carrying the same
        // label.
        compose.onNode(hasText("Kayıt Ol") and hasClickAction()).performClick()
        // 3: register, opening on the choice of method; its header's "Giriş Yap" goes to sign in
        compose.onNodeWithText("Form ile kayıt ol").performClick()
        compose.onNodeWithText("İsim Soyisim").assertIsDisplayed()
        compose.onNode(hasText("Giriş Yap") and hasClickAction()).performClick()
        compose.onNodeWithText("Şifremi Unuttum").assertIsDisplayed()
        // and register's back arrow to the landing
        compose.onNode(hasText("Kayıt Ol") and hasClickAction()).performClick()
        compose.onNodeWithText("Form ile kayıt ol").performClick()
        // The back arrow has an empty content description. Nodes whose text mentions Google are
        // excluded to leave out the Google button, and onFirst takes the first remaining node in
        // tree order.
        compose.onAllNodes(hasContentDescription("") and hasClickAction() and !hasText("Google", substring = true)).onFirst().performClick()
        compose.onNodeWithText("Kazandığın adımlar ile", substring = true).assertIsDisplayed()
    }

    @Test
    fun loginFragmentsFacebookCallbackIsRegisteredOnTheSdk() {
        LoginFlow.guideSeen()
        val activity = LoginFlow.launch()
        val fragment = LoginFlow.fragment<LoginFragment>(activity)
        // The loading flag is set first, so the assertion can see the callback clear it.
        fragment.setShowLoading(true)
        // A cancelled Facebook login, as its activity answers: the registered callback clears the loading dialog.
        fragment.facebookCallbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, null)
        assertFalse(fragment.showLoading.value)
    }
}
