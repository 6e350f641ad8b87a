/*
 * Checks CommercialLoginUseCase end to end on Robolectric, against the graph TestDataGraph starts
 * fresh for each test. The graph is seeded with the active company co1, code CODE1 and chat room
 * room1. A valid code must write the company link, the user flags and topic, the subscriptions,
 * and the cached settings and session. A wrong code or an inactive company must fail and write
 * nothing.
 */
package app.placement

import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.PlayServices
import commercial.CommercialSettingsRepository
import data.TestDataGraph
import data.TestDataGraph.field
import data.TestDataGraph.put
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.SessionRepository

@RunWith(RobolectricTestRunner::class)
class CommercialLoginUseCaseTest {
    @Before
    fun start() {
        TestDataGraph.start()
        put("commercials/co1", mapOf("name" to "Acme", "active" to true, "codes" to listOf("CODE1"), "chatRoomID" to listOf("room1"), "type" to "commercial"))
    }

    @After
    fun stop() = TestDataGraph.stop()

    @Test
    fun aValidCodeMakesTheWalkerACommercialUser() = runBlocking {
        val user = TestDataGraph.register()
        assertTrue(TestDataGraph.withMainLooper { CommercialLoginUseCase().execute("co1", "CODE1", user) }.getOrThrow())
        // The company link is keyed by auth uid in commercial_users, but the user's flags by
        // document id in users.
        assertEquals("co1", field("commercial_users/${user.uid}", "companyID"))
        assertEquals(true, field("users/${user.docId}", "commercialUser"))
        assertEquals(true, field("users/${user.docId}", "notificationTopics.room1"))
        // Topics are expected in this exact order: the commercial-user topic, each chat room, then
        // the company id.
        assertEquals(listOf("commercialUser", "room1", "co1"), PlayServices.topics)
        assertEquals("co1", GlobalContext.get().get<CommercialSettingsRepository>().getCurrentUser(user.uid).getOrThrow()!!.companyID)
        assertEquals(true, GlobalContext.get().get<SessionRepository>().readUserSave().getOrThrow()!!.commercialUser)
    }

    @Test
    fun aWrongCodeOrAnInactiveCompanyIsRefused() = runBlocking {
        val user = TestDataGraph.register()
        assertTrue(CommercialLoginUseCase().execute("co1", "NOPE", user).isFailure)
        FirebaseFirestore.getInstance().collection("commercials").document("co1").update("active", false)
        // This attempt uses the right code, so its failure comes from active being false alone.
        assertTrue(CommercialLoginUseCase().execute("co1", "CODE1", user).isFailure)
        // Neither refusal sets the company link, and the user's flag stays false.
        assertNull(field("commercial_users/${user.uid}", "companyID"))
        assertEquals(false, field("users/${user.docId}", "commercialUser"))
    }
}
