/*
 * Drives the start-up use cases against a test data graph that each test starts fresh and stops
 * afterwards: logging in, the daily sync, ad gold and the extra account info. Each test reads the
 * Firestore documents back through TestDataGraph.field, so the assertions check what a use case
 * stored and not only the Result it returned.
 */
package app.startup

import app.firebase.EmailPasswordLoginProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import data.TestDataGraph
import datasource.DailyLevelStore
import errors.AuthErrors
import app.util.TimeUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartupUseCasesTest {
    private val koin get() = GlobalContext.get()

    @Before
    fun start() = TestDataGraph.start()

    @After
    fun stop() = TestDataGraph.stop()

    @Test
    fun logInCreatesTheMissingUserDocumentOnceWithAValidName() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("walker@nordatro.com", "secret12").await()
        // The account is created through auth alone, so the first execute finds no user document
        // and has to write one.
        val login = LoginNordatro(EmailPasswordLoginProvider("walker@nordatro.com", "secret12"), koin.get(), koin.get())
        val created = login.execute().getOrThrow()
        assertEquals(FirebaseAuth.getInstance().uid, created.uid)
        // The whole name must match: a lowercase letter, then 5 to 18 lowercase letters or digits,
        // so 6 to 19 characters in all. The assertion message shows the name that failed.
        assertTrue(created.userName, Regex("^[a-z][a-z0-9]{5,18}").matches(created.userName))
        // A second login must reuse the same document, and the users collection must still hold
        // exactly one.
        assertEquals(created.docId, login.execute().getOrThrow().docId)
        assertEquals(1, FirebaseFirestore.getInstance().collection("users").get().result.size())
    }

    @Test
    fun aNewDayResetsTheDailyLevelAndTheLevelNotifications() = runBlocking {
        val user = TestDataGraph.register()
        FirebaseFirestore.getInstance().collection("users").document(user.docId)
            .update(mapOf("preferences.dailyLevel" to 3L, "preferences.lastOpTime" to System.currentTimeMillis() - 2 * 86_400_000L))
        val levels = koin.get<DailyLevelStore>()
        // Marks level 2's notification as sent, so the reset has something to clear.
        levels.toggleLevelNotificationSent(2, true)
        // syncUser must report true, and afterwards both the stored level and the local
        // notification flag must be back at 0 and false.
        assertTrue(UserSyncUseCase().syncUser(user.uid).getOrThrow())
        assertEquals(0L, TestDataGraph.field("users/${user.docId}", "preferences.dailyLevel"))
        assertEquals(false, levels.readNotificationSent(2).getOrThrow())
    }

    @Test
    fun adGoldRaisesTheAdLevelUpToTheCap() = runBlocking {
        val user = TestDataGraph.register()
        val doc = "users/${user.docId}"
        // maxAdLevel 2 is the cap. The first grant returns the 3 it gave and leaves adLevel at 2.
        assertEquals(3, GiveRandomGoldUseCase().execute(user.uid, 3, ExtraGoldConfig(maxAdLevel = 2)).getOrThrow())
        assertEquals(3L, TestDataGraph.field(doc, "goldenSteps"))
        assertEquals(2L, TestDataGraph.field(doc, "preferences.adLevel"))
        assertEquals(3L, TestDataGraph.field(doc, "monthlyGold.${TimeUtils.formatTime(System.currentTimeMillis())}"))
        GiveRandomGoldUseCase().execute(user.uid, 4, ExtraGoldConfig(maxAdLevel = 2)).getOrThrow()
        // The next grant of 4 still succeeds. The third, of 5, is refused and adds nothing, so
        // goldenSteps stays at 3 + 4 = 7.
        assertTrue(GiveRandomGoldUseCase().execute(user.uid, 5, ExtraGoldConfig(maxAdLevel = 2)).isFailure)
        assertEquals(7L, TestDataGraph.field(doc, "goldenSteps"))
    }

    @Test
    fun extraAccountInfoIsCheckedThenStored() = runBlocking {
        val user = TestDataGraph.register()
        val info = SetExtraAccountInfo()
        // An empty weight is refused with InvalidWeight.
        assertTrue(info.execute(user.docId, "walker@nordatro.com", "", "1.75", Date(0), "female").exceptionOrNull() is AuthErrors.InvalidWeight)
        assertTrue(info.execute(user.docId, "walker@nordatro.com", "70", "1.75", Date(0), "female").getOrThrow())
        // The height is given as 1.75 and stored as 175.0, so the use case scales it by 100. The
        // 0.01 tolerance absorbs floating-point rounding.
        assertEquals(175.0, (TestDataGraph.field("users/${user.docId}", "height") as Number).toDouble(), 0.01)
    }
}
