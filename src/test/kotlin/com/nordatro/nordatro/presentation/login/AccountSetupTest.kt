/*
 * Robolectric tests of what LoginActivity does once a user is signed in. They cover which screen
 * the start picks from the profile and Google Fit access, how the account info form refuses and
 * saves values, and how the permission screen asks for access. Before launching, each test builds
 * its state through LoginFlow: guide seen, an account with a profile, optional Firestore documents
 * keyed by uid, then a sign-in. Assertions read the nav controller's destination, started intents
 * and the user document read back through the repository. tearDown restores the default time zone
 * and undoes the process-wide start.
 */
package com.nordatro.nordatro.presentation.login

import android.Manifest
import android.app.Activity
import android.widget.GridView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.login.others.AccountInfoFragment
import com.nordatro.nordatro.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** After sign-in: where a user goes, the account info form and the Google Fit permission screen. */
@RunWith(RobolectricTestRunner::class)
class AccountSetupTest {

    /**
     * The empty rule has no activity of its own; it finds the Compose content of whatever activity
     * the test launched through Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Captured when the test instance is built, because one test changes the process default.
     * tearDown puts it back for later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        LoginFlow.tearDown()
    }

    /** A signed-in user with this profile, and LoginActivity started as it is after a sign-in. */
    private fun signedIn(profile: NordatroUser, seed: (uid: String) -> Unit = {}): Pair<LoginActivity, String> {
        LoginFlow.guideSeen()
        // The profile is written while the account exists but before any sign-in. account signs
        // out again, so the sign-in below is the state the activity's start sees.
        val uid = LoginFlow.account("walker@nordatro.com", "secret12", profile)
        // seed runs with the new uid before sign-in, so documents keyed by uid are in place when
        // the start reads them.
        seed(uid)
        FirebaseAuth.getInstance().signInWithEmailAndPassword("walker@nordatro.com", "secret12")
        return LoginFlow.launch() to uid
    }

    /**
     * Waits until the destination is anything but loginFragment, within StartSupport's ten-second
     * default; the caller's assertion then checks which one it is.
     */
    private fun openLogin(activity: LoginActivity) {
        // The splash sends a stored-less start to login, whose start checks the signed-in user.
        LoginFlow.idleUntil { LoginFlow.destination(activity) != R.id.loginFragment }
    }

    @Test
    fun aCompleteUserWithoutGoogleFitGoesToThePermissionScreen() {
        // Gender, height and weight are all set. Because fitAccessGranted is not called, no Google
        // account holds the fitness scopes, and the start stops at the permission screen.
        val (activity, _) = signedIn(NordatroUser(gender = "Kadın", height = 165f, weight = 60f))
        openLogin(activity)
        assertEquals(R.id.permissionFragment, LoginFlow.destination(activity))
    }

    @Test
    fun aCompleteUserWithGoogleFitGoesToTheMainScreenAsTheKindOfUserItIsOnThisAndTheNextStart() {
        // Access is granted before launch, so the start already finds the fitness scopes.
        LoginFlow.fitAccessGranted()
        // This is the company document that the commercial_users entry below names by companyID.
        // It is written before the activity starts.
        FirebaseFirestore.getInstance().collection("commercials").document("co1").set(mapOf("name" to "Acme", "active" to true, "primaryColor" to "#123456", "secondaryColor" to "#654321"))
        val (activity, _) = signedIn(NordatroUser(gender = "Kadın", height = 165f, weight = 60f, commercialUser = true)) {
            FirebaseFirestore.getInstance().collection("commercial_users").document(it).set(mapOf("companyID" to "co1", "name" to "Walker"))
        }
        // There is no openLogin here: this user leaves for MainActivity instead of moving within
        // the nav graph, so the wait is on a started activity.
        LoginFlow.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The profile's commercialUser flag must reach MainActivity as this boolean extra.
        assertTrue(main.getBooleanExtra("com.nordatro.isUserCommercial", false))
        assertTrue(activity.isFinishing)

        // The next start: the splash finds the stored user and their company's settings.
        val next = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LoginFlow.idleUntil { shadowOf(next).peekNextStartedActivity() != null }
        // The same extra must be true again on this start.
        assertTrue(shadowOf(next).nextStartedActivity.getBooleanExtra("com.nordatro.isUserCommercial", false))
    }

    @Test
    fun accountInfoIsSentWhenFilledAndAnInvalidValueIsShown() {
        // An empty gender makes the profile incomplete, so the start goes to account info.
        val (activity, uid) = signedIn(NordatroUser(gender = ""))
        openLogin(activity)
        assertEquals(R.id.accountInfoFragment, LoginFlow.destination(activity))
        val send = compose.onNode(hasText("Devam Et") and hasClickAction())
        // The button starts disabled while every field is empty.
        send.assertIsNotEnabled()

        // "1,75" uses a comma as the decimal mark. The field accepts it, but the save refuses it,
        // as asserted below.
        compose.onNodeWithText("Boy").performTextInput("1,75")
        compose.onNodeWithText("Kilo").performTextInput("62")
        // West of Greenwich the picker's UTC midnight is still the picked first of the month.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        pickBirthDate(LoginFlow.fragment(activity))
        // The chosen date shows day first, so "01/" appears only if the time zone did not move it
        // to the previous day.
        compose.onNodeWithText("01/", substring = true).assertExists()
        // The gender box opens on "Diğer". Picking "Kadın" from its choices rewrites the box's
        // label, which the next assertion checks.
        compose.onNodeWithText("Cinsiyet: Diğer").performClick()
        compose.onNodeWithText("Kadın").performClick()
        compose.onNodeWithText("Cinsiyet: Kadın").assert(hasClickAction())
        send.assertIsEnabled().performClick()
        // Runs the save attempt before its outcome is checked.
        LoginFlow.idle()
        // "1,75" is no number: the save is refused and the fields are marked.
        compose.onNodeWithText("Boy").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        // Height is still 0f from the sign-up document, so the refused save wrote nothing.
        assertEquals(0f, LoginFlow.userDocument(uid)!!.height)

        // A failed save disables the form until its fields change from empty again.
        compose.onNodeWithText("Boy").performTextClearance()
        // Clearing and retyping takes the field from empty to filled again, which is what
        // re-enables the button.
        compose.onNodeWithText("Boy").performTextInput("1.75")
        send.assertIsEnabled().performClick()
        // waitForIdle inside the condition lets Compose recompose each round while the save and
        // navigation finish.
        LoginFlow.idleUntil { compose.waitForIdle(); LoginFlow.destination(activity) == R.id.permissionFragment }
        val saved = LoginFlow.userDocument(uid)!!
        // The typed "1.75" is stored as 175f, so the height typed in metres is saved in
        // centimetres.
        assertEquals(175f, saved.height)
        assertEquals(62f, saved.weight)
        assertEquals("Kadın", saved.gender)
        assertEquals(R.id.permissionFragment, LoginFlow.destination(activity))
    }

    /** The birth date box's picker, and the first day of its month picked and confirmed. */
    private fun pickBirthDate(fragment: AccountInfoFragment) {
        // The birth date box is the clickable node with empty text that takes no text input. That
        // is what sets it apart from the height and weight fields.
        compose.onNode(hasClickAction() and hasText("") and !hasSetTextAction()).performClick()
        LoginFlow.idle()
        @Suppress("UNCHECKED_CAST")
        val picker = fragment.childFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<Long>
        val decor: android.view.View = picker.requireDialog().window!!.decorView
        // The month's day grid is told apart from other GridViews by holding more than 27 entries,
        // since every month has at least 28 days.
        val days = decor.findViewsOfType(GridView::class.java).first { it.adapter.count > 27 }
        // Entries before day one are null, so the first non-null position is the first of the
        // month.
        val first = (0 until days.adapter.count).first { days.adapter.getItem(it) != null }
        // getChildAt takes an index among the visible children, so firstVisiblePosition is
        // subtracted from the adapter position. For example, adapter position 3 with first visible
        // 0 is child 3.
        days.performItemClick(days.getChildAt(first - days.firstVisiblePosition), first, days.adapter.getItemId(first))
        // Without the confirm click, the selection stays inside the dialog and never reaches the
        // form.
        decor.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        LoginFlow.idle()
    }

    /**
     * A depth-first walk that collects every view of the given type, including the starting view.
     */
    private fun <T : android.view.View> android.view.View.findViewsOfType(type: Class<T>): List<T> {
        val found = ArrayList<T>()
        fun walk(v: android.view.View) {
            if (type.isInstance(v)) found.add(type.cast(v)!!)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return found
    }

    @Test
    fun thePermissionScreenAsksForGoogleFitThenActivityRecognitionAndGoesOnOrBackFinishes() {
        val (activity, _) = signedIn(NordatroUser(gender = "Kadın", height = 165f, weight = 60f))
        openLogin(activity)
        assertEquals(R.id.permissionFragment, LoginFlow.destination(activity))

        // Robolectric records the activity started for a result instead of running it, so the
        // request can be inspected.
        compose.onNode(hasText("İzinler") and hasClickAction()).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.intent.component?.className)
        // Google Fit access granted: the screen asks for activity recognition next.
        LoginFlow.fitAccessGranted()
        // The scopes are stored before the result is delivered, so the screen's check after the
        // result finds access granted.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        LoginFlow.idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // 0 is PERMISSION_GRANTED. Granting on the shadow application first makes later permission
        // checks agree with this result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        LoginFlow.idle()
        // With both accesses held, the screen starts MainActivity and finishes the login activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnThePermissionScreenClosesTheApp() {
        val (activity, _) = signedIn(NordatroUser(gender = "Kadın", height = 165f, weight = 60f))
        openLogin(activity)
        assertEquals(R.id.permissionFragment, LoginFlow.destination(activity))
        // Confirms the permission screen's heading is composed before the back arrow is looked up.
        compose.onNodeWithText("Google Fit & Stridely").assert(hasText("Google Fit & Stridely"))
        // NordatroTopContent's back arrow
        compose.onNode(androidx.compose.ui.test.hasContentDescription("") and hasClickAction()).performClick()
        // Back on this screen finishes the activity instead of returning to an earlier login
        // screen.
        assertTrue(activity.isFinishing)
    }
}
