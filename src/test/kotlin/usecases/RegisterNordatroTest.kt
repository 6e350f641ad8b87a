/*
 * Tests the RegisterNordatro use case against the data graph that TestDataGraph starts before each
 * test and stops after it. A valid registration must create the auth account, sign it in and write
 * a users document holding its uid, user name, email and a zero lastAdWatchTime. Each invalid call
 * breaks one rule and must fail with that rule's AuthErrors type, and none of them may create an
 * account. An email that already has an account must fail with EmailInUseCredentialError.
 */
package usecases

import com.google.firebase.auth.FirebaseAuth
import data.TestDataGraph
import errors.AuthErrors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RegisterNordatroTest {
    @Before
    fun start() = TestDataGraph.start()

    @After
    fun stop() = TestDataGraph.stop()

    @Test
    fun registeringMakesTheAccountAndItsUserDocument() = runBlocking {
        val user = RegisterNordatro().execute("Ayşe", "ayse@nordatro.com", "female", Date(0), "ayse01", "secret12", true).getOrThrow()
        val doc = "users/${user.docId}"
        assertEquals(FirebaseAuth.getInstance().uid, TestDataGraph.field(doc, "uid"))
        assertEquals("ayse01", TestDataGraph.field(doc, "userName"))
        assertEquals("ayse@nordatro.com", TestDataGraph.field(doc, "email"))
        // The stored time is compared as a Long, so it is written 0L and not 0.
        assertEquals(0L, TestDataGraph.field(doc, "preferences.lastAdWatchTime"))
    }

    @Test
    fun theFirstFailingCheckIsReportedAndNothingIsCreated() = runBlocking {
        val register = RegisterNordatro()
        assertTrue(register.execute("Ayşe", "ayse@", "f", Date(0), "ayse01", "secret12", true).exceptionOrNull() is AuthErrors.InvalidEmail)
        assertTrue(register.execute("Ayşe", "ayse@nordatro.com", "f", Date(0), "1ayse", "secret12", true).exceptionOrNull() is AuthErrors.InvalidUsername)
        assertTrue(register.execute("Ayşe", "ayse@nordatro.com", "f", Date(0), "ayse01", "short", true).exceptionOrNull() is AuthErrors.ShortPassword)
        assertTrue(register.execute("Ayşe", "ayse@nordatro.com", "f", Date(0), "ayse01", "secret12", false).exceptionOrNull() is AuthErrors.TermsNotAccepted)
        // No account may be signed in, because the FirebaseAuth here signs in every account it
        // creates.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountIsRefused() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ayse@nordatro.com", "secret12")
        // Signs out after making the account, so the refusal comes from the taken email alone and
        // not from a signed-in session.
        FirebaseAuth.getInstance().signOut()
        val result = RegisterNordatro().execute("Ayşe", "ayse@nordatro.com", "f", Date(0), "ayse01", "secret12", true)
        assertTrue(result.exceptionOrNull() is auth.credential.EmailInUseCredentialError)
    }
}
