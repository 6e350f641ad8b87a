/*
 * Puts a login test's process into a known state and reads it back. guideSeen and account seed the
 * app's own services through Koin, and launch starts LoginActivity and waits out the splash. nav,
 * destination and fragment read the login NavHostFragment. The Google helpers build
 * GoogleSignInAccount values, either for the account picker's answer or for stored Fit access. The
 * Koin lookups work before launch because App's start has already run for the test. tearDown runs
 * after each test.
 */
package com.nordatro.nordatro.presentation.login

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.data.AdService
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.StartSupport
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.CommercialEntityRepository
import java.util.Base64

/** The login tests' way through the program: LoginActivity from its start, the splash's choice, the stand-ins. */
object LoginFlow {

    /**
     * Android creates the manifest's content providers when the process starts, before any activity; Robolectric
     * does so on first use. The Facebook SDK starts from its own provider, so it is created here as Android would.
     */
    private fun startProviders() {
        // Must run before LoginActivity is built; launch calls it first.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.nordatro.nordatro.FacebookInitProvider")
    }

    /** The guide was seen on an earlier start, so the splash goes on to login. */
    fun guideSeen() = runBlocking { GlobalContext.get().get<AdService>().changeIsFirstRun().getOrThrow() }

    /** LoginActivity as the launcher starts it, once the splash has moved on. */
    fun launch(): LoginActivity {
        startProviders()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Returns once the destination is anything but splashFragment. A null destination also
        // ends the wait, since null is not equal to that id.
        StartSupport.idleUntil { destination(activity) != R.id.splashFragment }
        return activity
    }

    /**
     * The NavHostFragment is looked up by its container id; the cast fails if another fragment
     * occupies that container.
     */
    fun nav(activity: LoginActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.loginNavHostFragmentView) as NavHostFragment).navController

    /**
     * Null until the graph has a current destination.
     */
    fun destination(activity: LoginActivity): Int? = nav(activity).currentDestination?.id

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(activity: LoginActivity): T =
        (activity.supportFragmentManager.findFragmentById(R.id.loginNavHostFragmentView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    fun idleUntil(done: () -> Boolean) = StartSupport.idleUntil(done = done)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An account made with email and password, signed out again, and (if given) its user document. */
    fun account(email: String, password: String, user: NordatroUser? = null): String {
        val auth = FirebaseAuth.getInstance()
        // The Task's result is read without awaiting; getResult throws if the Task has not
        // completed.
        val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
        if (user != null) {
            // copy stamps the auth uid and email onto the profile, so the document matches the
            // account it belongs to.
            runBlocking { GlobalContext.get().get<CommercialEntityRepository>().createUser(user.copy(uid = uid, email = email)).getOrThrow() }
        }
        // Signing out lets each test decide when, and whether, the user is signed in.
        auth.signOut()
        return uid
    }

    /** The user documents with this uid. */
    fun userDocument(uid: String): NordatroUser? =
        runBlocking { GlobalContext.get().get<CommercialEntityRepository>().findUserWithUid(uid).getOrNull() }

    /** The Google account the account picker answers with: its ID token names the email, as Google's does. */
    fun googleAccount(email: String): GoogleSignInAccount {
        // The claims are base64url-encoded without padding, the encoding JWT segments use. The
        // email goes into both the prefixed sub and the email claim.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"g-$email","email":"$email"}""".toByteArray())
        return GoogleSignInAccount.zaa("g-$email", "e30.$claims.c2ln", email, "Yürüyüşçü", null, null, null, 4102444800L, "g-$email", HashSet<Scope>())
    }

    /** Google Fit access granted to the signed-in Google account, as GoogleSignIn keeps it after its consent screen. */
    fun fitAccessGranted() {
        // The fitness activity read and write scopes are the ones granted.
        val scopes = hashSetOf(Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.activity.write"))
        val account = GoogleSignInAccount.zaa("g-fit", null, "walker@nordatro.com", null, null, null, null, 4102444800L, "g-fit", scopes)
        zbn.zbc(RuntimeEnvironment.getApplication()).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }

    /** Undoes a test's start (StartSupport.resetApp) and forgets the Google account GoogleSignIn keeps process-wide. */
    fun tearDown() {
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd()
        StartSupport.resetApp()
    }
}
