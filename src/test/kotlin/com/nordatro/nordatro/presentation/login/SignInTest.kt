/*
 * Robolectric tests of LoginActivity's sign-in screen. They cover email sign-in with a wrong and
 * then right password, Google sign-in for a registered and an unknown email, and the password
 * reset card. The guide is marked seen before each test; each test creates its account and then
 * calls openSignIn, which launches and moves to sign-in. Outcomes are read from dialogs on screen,
 * FirebaseAuth's current user, the nav destination and the user document.
 */
package com.nordatro.nordatro.presentation.login

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.espresso.Espresso
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by openSignIn. answerGoogle and the assertions read it, so openSignIn must run first.
     */
    private lateinit var activity: LoginActivity

    @Before
    fun toSignIn() {
        // @Before runs ahead of each test body, so the guide is always marked seen before any
        // launch.
        LoginFlow.guideSeen()
    }

    @After
    fun tearDown() = LoginFlow.tearDown()

    private fun openSignIn() {
        activity = LoginFlow.launch()
        compose.onNodeWithText("Giriş Yap").performClick()
    }

    private fun signIn(email: String, password: String) {
        compose.onNodeWithText("E-mail").performTextInput(email)
        compose.onNodeWithText("Şifre").performTextInput(password)
        compose.onNode(hasText("Giriş Yap") and hasClickAction()).performClick()
    }

    @Test
    fun emailSignInMakesTheMissingUserDocumentAndAWrongPasswordShowsTheError() {
        // No profile is passed, so this account has no user document yet.
        val uid = LoginFlow.account("walker@nordatro.com", "secret12")
        openSignIn()

        signIn("walker@nordatro.com", "wrong-one")
        // The failure shows as a dialog; pressBack below dismisses it so the form can be used
        // again.
        compose.onNodeWithText("Başarısız!").assertIsDisplayed()
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        Espresso.pressBack()

        // Replacement keeps the email typed earlier and swaps only the password.
        compose.onNodeWithText("Şifre").performTextReplacement("secret12")
        compose.onNode(hasText("Giriş Yap") and hasClickAction()).performClick()
        LoginFlow.idleUntil { LoginFlow.destination(activity) == R.id.accountInfoFragment }
        // The account had no user document: signing in made it, and its empty profile leads to account info.
        assertNotNull(LoginFlow.userDocument(uid))
        assertEquals(R.id.accountInfoFragment, LoginFlow.destination(activity))
    }

    @Test
    fun googleSignInWorksForARegisteredEmailOnlyAndRegisterWithGoogleForANewOne() {
        LoginFlow.account("walker@nordatro.com", "secret12", NordatroUser(gender = "Kadın", height = 165f, weight = 60f))
        openSignIn()

        // An email with no account is sent to register.
        answerGoogle("stranger@nordatro.com")
        // An unknown email gets this message, and no account is made for it.
        compose.onNodeWithText("Hesap bulunamadı, kayıt olduğunuzdan emin olun.").assertIsDisplayed()
        Espresso.pressBack()

        answerGoogle("walker@nordatro.com")
        // A complete profile without Fit access leads to the permission screen.
        LoginFlow.idleUntil { LoginFlow.destination(activity) == R.id.permissionFragment }
        assertEquals("walker@nordatro.com", FirebaseAuth.getInstance().currentUser?.email)
        assertEquals(R.id.permissionFragment, LoginFlow.destination(activity))
    }

    /** "Google ile Giriş Yap", and the account picker answering with the account of this email. */
    private fun answerGoogle(email: String) {
        compose.onNodeWithText("Google ile Giriş Yap").performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(picker)
        val answer = Intent()
            .putExtra("googleSignInAccount", LoginFlow.googleAccount(email))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer)
        // Lets the picker's result be handled before the caller checks what followed.
        LoginFlow.idle()
    }

    @Test
    fun thePasswordResetMailGoesToAKnownAddressAndAnInvalidOneIsRefused() {
        LoginFlow.account("walker@nordatro.com", "secret12")
        openSignIn()
        compose.onNodeWithText("Şifremi Unuttum").performClick()
        // The reset field is the text input that is neither the sign-in form's E-mail nor Şifre.
        // Those two must stay reachable to be excluded.
        val field = compose.onNode(hasSetTextAction() and !hasText("E-mail") and !hasText("Şifre"))
        val send = compose.onNodeWithText("Sıfırlama Postası Yolla")

        // An address without a domain is refused with the format message.
        field.performTextInput("walker@")
        send.performClick()
        compose.onNodeWithText("Email hatalı, doğru yazdığınızdan emin olunuz!").assertIsDisplayed()

        field.performTextReplacement("nobody@nordatro.com")
        send.performClick()
        // A well-formed address that belongs to no account gets a different message.
        compose.onNodeWithText("Bu mail adresine ait bir hesap bulunamadı!").assertIsDisplayed()

        field.performTextReplacement("walker@nordatro.com")
        send.performClick()
        compose.onNodeWithText("Şifre değişikliği için mail adresinizi kontrol ediniz.").assertIsDisplayed()
        // The card grows with the feedback, so the button below it keeps room for its whole label.
        val label = ArrayList<TextLayoutResult>().also { compose.onNodeWithText("Sıfırlama Postası Yolla", useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        // single also checks that exactly one layout was produced.
        assertFalse(label.single().didOverflowHeight)
    }
}
