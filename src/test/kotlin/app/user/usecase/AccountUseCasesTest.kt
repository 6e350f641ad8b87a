/*
 * Each test registers a user in a fresh test data graph and runs one account use case. It then
 * checks Firestore, auth, the session store and the locally kept commercial prefs for what the use
 * case left behind. In the company-user test, a helper rewrites the commercial documents before
 * every load, so one user passes through the active, banned, deactivated and deleted states in
 * order.
 */
package app.user.usecase

import app.util.TimeUtils
import com.nordatro.nordatro.PlayServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import data.TestDataGraph
import data.TestDataGraph.field
import data.TestDataGraph.put
import errors.AuthErrors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.SessionRepository
import java.util.Date

/** The account's own jobs: edit profile, log out, delete account, the company user's sign-in load, and the monthly placements. */
@RunWith(RobolectricTestRunner::class)
class AccountUseCasesTest {
    /**
     * Getters, so both are resolved from the graph that start() set up for this test rather than
     * when the instance is built.
     */
    private val session get() = GlobalContext.get().get<SessionRepository>()
    private val prefs get() = GlobalContext.get().get<app.data.AdService>()

    @Before
    fun start() = TestDataGraph.start()

    @After
    fun stop() = TestDataGraph.stop()

    @Test
    fun editProfileNamesTheBadFieldOrSavesTheForm() = runBlocking {
        val user = TestDataGraph.register()
        val edit = EditProfile()
        // The new name equals the current one here, so only the empty height is wrong, and it
        // fails with InvalidHeight.
        assertTrue(edit.execute(user.docId, "Ayşe", user.userName, user.userName, "70", "", "female", false, Date(0)).exceptionOrNull() is AuthErrors.InvalidHeight)
        // With a height of 170 and a new name, the form is saved, and both fields are then read
        // back from the user document.
        assertTrue(edit.execute(user.docId, "Ayşe", user.userName, "ayse02", "70", "170", "female", false, Date(0)).getOrThrow())
        assertEquals("ayse02", field("users/${user.docId}", "userName"))
        assertEquals(170.0, field("users/${user.docId}", "height"))
    }

    @Test
    fun logOutSignsOutAndClearsTheLocalUser() = runBlocking {
        val user = TestDataGraph.register()
        // A saved user and an active commercial pref are stored first, so the log out has local
        // state to clear.
        session.writeUserSave(user)
        prefs.writeCommercialLocalPref(CommercialLocalPrefs(active = true))
        // LogOut runs through withMainLooper. Afterwards auth, the Google sign-out record in
        // PlayServices, the saved user and the commercial flag must all show the user as gone.
        assertTrue(TestDataGraph.withMainLooper { LogOut().execute() }.getOrThrow())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(PlayServices.signedOut)
        assertNull(session.readUserSave().getOrThrow())
        assertFalse(prefs.readCommercialLocalPref().getOrThrow().active)
    }

    @Test
    fun deleteAccountRemovesTheUserItsCommercialUserAndTheAccount() = runBlocking {
        val user = TestDataGraph.register()
        // Marks the user as commercial and adds its commercial_users document under the uid, so
        // deletion has both to remove.
        FirebaseFirestore.getInstance().collection("users").document(user.docId).update("commercialUser", true)
        put("commercial_users/${user.uid}", mapOf("companyID" to "co1"))
        session.writeUserSave(user)
        assertTrue(DeleteAccount().execute().getOrThrow())
        // Removal is checked by the documents' fields reading back null.
        assertNull(field("users/${user.docId}", "uid"))
        assertNull(field("commercial_users/${user.uid}", "companyID"))
        assertFalse(FirebaseAuth.getInstance().hasAccountWithEmail(user.email))
        assertNull(session.readUserSave().getOrThrow())
    }

    @Test
    fun aCompanyUserStaysOneOnlyWhileTheCompanyIsActiveAndTheUserIsNotBanned() = runBlocking {
        val user = TestDataGraph.register()
        FirebaseFirestore.getInstance().collection("users").document(user.docId).update("commercialUser", true)
        // Writes the commercial_users entry and the co1 company, or deletes the company when
        // company is null. It then loads the user as commercial and checks that the saved session
        // agrees with the loaded flag. It returns true only when the flag survived and a
        // commercial entity came back.
        fun load(banned: Boolean, company: Map<String, Any>?): Boolean {
            put("commercial_users/${user.uid}", mapOf("companyID" to "co1", "banned" to banned))
            if (company == null) FirebaseFirestore.getInstance().collection("commercials").document("co1").delete() else put("commercials/co1", company)
            val loaded = runBlocking { GetUserEntity().execute(user.uid, commercialUser = true).getOrThrow() }
            assertEquals(loaded.nordatroUser.commercialUser, runBlocking { session.readUserSave().getOrThrow()!!.commercialUser })
            return loaded.nordatroUser.commercialUser && loaded.commercialUserEntity != null
        }
        val active = mapOf("active" to true, "primaryColor" to "#123456", "secondaryColor" to "#654321", "stepName" to "Adım")
        assertTrue(load(banned = false, company = active))
        // The company's #123456 and #654321 are kept locally as opaque AARRGGBB values, FF123456
        // and FF654321, together with the step name and the company id.
        assertEquals(CommercialLocalPrefs("FF123456", "FF654321", true, "Adım", "co1"), prefs.readCommercialLocalPref().getOrThrow())
        // Banned, then deactivated, then deleted company: each of these turns the user back into a
        // non-commercial one.
        assertFalse(load(banned = true, company = active))
        assertFalse(load(banned = false, company = active + ("active" to false)))
        assertFalse(load(banned = false, company = null))
        // After the company is deleted, the local commercial prefs are back at their defaults.
        assertEquals(CommercialLocalPrefs(), prefs.readCommercialLocalPref().getOrThrow())
    }

    @Test
    fun placementsAreTheMonthsRankingCachedForHalfAnHour() = runBlocking {
        val month = TimeUtils.formatTime(System.currentTimeMillis())
        // a has 5 and b has 9 for the current month. c's 99 sits under another month's key and
        // must not count.
        put("users/a", mapOf("uid" to "a", "userName" to "ayse01", "monthlyGold" to mapOf(month to 5L)))
        put("users/b", mapOf("uid" to "b", "userName" to "mehmet01", "monthlyGold" to mapOf(month to 9L)))
        put("users/c", mapOf("uid" to "c", "userName" to "idle01", "monthlyGold" to mapOf("01_2000" to 99L)))
        // The ranking is by this month's gold, highest first: b with 9, then a with 5.
        assertEquals(listOf("mehmet01", "ayse01"), GetPlacements().execute(false).getOrThrow().map { it.userName })
        put("users/d", mapOf("uid" to "d", "userName" to "late01", "monthlyGold" to mapOf(month to 7L)))
        // With false, the earlier ranking is served again, so d, added since, is missing.
        assertEquals(2, GetPlacements().execute(false).getOrThrow().size)
        // With true, the ranking is read anew, so d is included: 9, 7, 5.
        assertEquals(listOf(9, 7, 5), GetPlacements().execute(true).getOrThrow().map { it.monthlyGoldSteps })
    }
}
