/*
 * Robolectric tests of LoginActivity's register screen. They fill the form, register with Google
 * by answering the account picker, and show a refused field with its error card. openRegister
 * marks the guide seen, launches, and moves from the landing to register; tearDown undoes the
 * process-wide start. Success is read back from FirebaseAuth's current user and the user document
 * in the repository.
 */
package com.nordatro.nordatro.presentation.login

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.nordatro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = LoginFlow.tearDown()

    private fun openRegister(): LoginActivity {
        LoginFlow.guideSeen()
        val activity = LoginFlow.launch()
        // onNodeWithText fails on more than one match, so this label must be unique on the landing
        // screen.
        compose.onNodeWithText("Kayıt Ol").performClick()
        return activity
    }

    @Test
    fun theFormMakesTheAccountAndGoesOnToAccountInfo() {
        val activity = openRegister()
        compose.onNodeWithText("Form ile kayıt ol").performClick()
        compose.onNodeWithText("İsim Soyisim").performTextInput("Ayşe Yürür")
        compose.onNodeWithText("Kullanıcı Adı").performTextInput("aysewalks")
        compose.onNodeWithText("Mail").performTextInput("ayse@nordatro.com")
        compose.onNodeWithText("Şifre").performTextInput("secret12")
        // The form's only toggleable node is ticked to supply the terms flag that registration
        // requires. performScrollTo brings it on screen before the click.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNode(hasText("Kayıt Ol") and hasClickAction()).performScrollTo().performClick()

        // waitForIdle inside the condition lets Compose settle each round while sign-up and the
        // document write complete.
        LoginFlow.idleUntil { compose.waitForIdle(); LoginFlow.destination(activity) == R.id.accountInfoFragment }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ayse@nordatro.com", user.email)
        // The document is stored under the new auth uid and carries the typed user name.
        assertEquals("aysewalks", LoginFlow.userDocument(user.uid)?.userName)
        assertEquals(R.id.accountInfoFragment, LoginFlow.destination(activity))
    }

    @Test
    fun registerWithGoogleTakesItsOwnLauncherAndMakesTheAccountOfANewEmail() {
        val activity = openRegister()
        // onAllNodesWithText tolerates several nodes carrying the label; the first one is clicked.
        compose.onAllNodesWithText("Google ile Kayıt Ol").onFirst().performClick()
        // The account picker opens once the Google sign-out before it has completed.
        LoginFlow.idle()
        // Robolectric records the picker intent rather than opening it. assertNotNull fails the
        // test if no picker was started.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(picker)
        val answer = Intent()
            .putExtra("googleSignInAccount", LoginFlow.googleAccount("newcomer@nordatro.com"))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The result goes back to whichever launcher started the picker. Register keeps its own,
        // separate from sign-in's.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer)

        // A new email leads on to account info, since its fresh profile is empty.
        LoginFlow.idleUntil { LoginFlow.destination(activity) == R.id.accountInfoFragment }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("newcomer@nordatro.com", user.email)
        // Register with Google also creates the user document.
        assertNotNull(LoginFlow.userDocument(user.uid))
    }

    @Test
    fun aRefusedFieldIsMarkedAndTheErrorCardShowsItsRule() {
        openRegister()
        compose.onNodeWithText("Form ile kayıt ol").performClick()
        // Validation runs on submit, so the empty form is sent as it is.
        compose.onNode(hasText("Kayıt Ol") and hasClickAction()).performScrollTo().performClick()
        LoginFlow.idle()
        // An empty form fails first on the mail address.
        compose.onNodeWithText("Mail").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        // The last info icon, the password field's, opens the card of the current error.
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performClick()
        compose.onNodeWithText("Hata").assertIsDisplayed()
        // The card shows the message with a leading "*".
        compose.onNodeWithText("*Mailin boş veya geçersiz!").assertIsDisplayed()
    }
}
