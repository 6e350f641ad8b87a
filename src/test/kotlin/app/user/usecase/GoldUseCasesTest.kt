/*
 * Exercises the use cases that add to or spend a user's goldenSteps, with a user registered before
 * each test in a freshly started data graph. The server-side values (level configs, prizes,
 * coupons, raffles, codes) are put into Firestore first, then the use case runs, and the stored
 * counters are read back. Most tests then repeat a call to show that a second claim is refused and
 * leaves the gold unchanged.
 */
package app.user.usecase

import app.errors.TakePrizeException
import app.util.TimeUtils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.common.entities.model.Company
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.user.entities.NordatroUser
import data.TestDataGraph
import data.TestDataGraph.field
import data.TestDataGraph.put
import data.TestDataGraph.withMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raffle.RaffleException
import java.util.Date

/** Gold earned and spent: level gold, prizes, raffle tickets and invite codes. */
@RunWith(RobolectricTestRunner::class)
class GoldUseCasesTest {
    /**
     * Set in start() once the graph is up; every test uses it.
     */
    private lateinit var user: NordatroUser
    /**
     * A getter, because user is lateinit and only known after start().
     */
    private val doc get() = "users/${user.docId}"

    @Before
    fun start() = runBlocking {
        TestDataGraph.start()
        user = TestDataGraph.register()
    }

    @After
    fun stop() = TestDataGraph.stop()

    /**
     * Updates fields on the user's document by path. Dotted keys such as preferences.dailyLevel
     * reach into the nested map.
     */
    private fun setUser(fields: Map<String, Any>) {
        FirebaseFirestore.getInstance().collection("users").document(user.docId).update(fields)
    }

    @Test
    fun levelGoldComesFromTheServerConfigUntilLevelFive() = runBlocking {
        put("config/level1Config", mapOf("gold" to 5L))
        // The first take credits the 5 from level1Config to goldenSteps and to this month's gold,
        // and sets dailyLevel to 1.
        assertTrue(TakeGoldWithSteps().execute(user.docId, false).getOrThrow())
        assertEquals(5L, field(doc, "goldenSteps"))
        assertEquals(1L, field(doc, "preferences.dailyLevel"))
        assertEquals(5L, field(doc, "monthlyGold.${TimeUtils.formatTime(System.currentTimeMillis())}"))
        // At dailyLevel 5 a level-six config worth 9 exists, yet the total stays at 5: no gold is
        // given past level five.
        setUser(mapOf("preferences.dailyLevel" to 5L))
        put("config/level6Config", mapOf("gold" to 9L))
        TakeGoldWithSteps().execute(user.docId, false)
        assertEquals(5L, field(doc, "goldenSteps"))
    }

    @Test
    fun aPrizeCostsItsGoldOnceAndIsRefusedWhenSoldOutOrTooDear() = runBlocking {
        setUser(mapOf("goldenSteps" to 15L))
        // Price 10, stock 3, at most one per user, and two unassigned coupons for p1.
        put("prizes/p1", mapOf("goldenStepGoal" to 10L, "prizeStockNumber" to 3L, "maxAvailable" to 1L))
        put("coupons/c1", mapOf("couponCode" to "X1", "prizeID" to "p1", "userID" to ""))
        put("coupons/c2", mapOf("couponCode" to "X2", "prizeID" to "p1", "userID" to ""))
        val prize = Prize(goldenStepGoal = 10, maxAvailable = 1, dateofExpiration = Date(System.currentTimeMillis() + 86_400_000), id = "p1")
        // 15 - 10 leaves 5, the stock goes from 3 to 2, and exactly one of the two coupons is
        // handed to this user.
        val coupon = TakePrizeForUser().execute(user.docId, prize, user.uid).getOrThrow()
        assertEquals(5L, field(doc, "goldenSteps"))
        assertEquals(2L, field("prizes/p1", "prizeStockNumber"))
        assertEquals(1, listOf("c1", "c2").count { field("coupons/$it", "userID") == user.uid })
        assertTrue(coupon.couponCode in listOf("X1", "X2"))
        // A second claim of the same prize is refused as AlreadyClaimed. assertSame passes only if
        // the very same error instance is returned.
        assertSame(TakePrizeException.AlreadyClaimed, TakePrizeForUser().execute(user.docId, prize, user.uid).exceptionOrNull())
        // With maxAvailable changed, the refusal is InsufficientSteps instead: 5 left against a
        // goal of 10, and nothing is taken.
        assertSame(TakePrizeException.InsufficientSteps, TakePrizeForUser().execute(user.docId, prize.copy(maxAvailable = -1), user.uid).exceptionOrNull())
        assertEquals(5L, field(doc, "goldenSteps"))
    }

    @Test
    fun aRaffleTicketCostsGoldButATicketByAdDoesNot() = runBlocking {
        setUser(mapOf("goldenSteps" to 10L))
        // The ticket costs 4 gold, and drawTime is a day in the future.
        put("raffles/r1", mapOf("goldenStepGoal" to 4L, "drawTime" to Timestamp(Date(System.currentTimeMillis() + 86_400_000))))
        // One ticket file with 2 tickets and no holders yet.
        put("raffles/r1/tickets/t1", mapOf("ticketCount" to 2L, "users" to listOf<String>()))
        // The ticket files are listed through a Task listener on the main thread.
        assertTrue(withMainLooper { TakeRaffleCouponForUser().execute("r1", user.docId) }.getOrThrow())
        // 10 - 4 = 6 after the paid ticket.
        assertEquals(6L, field(doc, "goldenSteps"))
        assertTrue(withMainLooper { TakeRaffleTicketWithAd().execute("r1", user.uid) }.getOrThrow())
        // The ad ticket leaves gold at 6 but takes the second ticket, so the file holds 0 and
        // lists the uid twice.
        assertEquals(6L, field(doc, "goldenSteps"))
        assertEquals(0L, field("raffles/r1/tickets/t1", "ticketCount"))
        assertEquals(listOf(user.uid, user.uid), field("raffles/r1/tickets/t1", "users"))
        // With no tickets left, the next ad ticket fails with TicketsExhaustedException.
        assertSame(RaffleException.TicketsExhaustedException, withMainLooper { TakeRaffleTicketWithAd().execute("r1", user.uid) }.exceptionOrNull())
    }

    @Test
    fun aCompanyCodeGivesItsGoldOnce() = runBlocking {
        // A company code worth 20, active, and used 0 times so far.
        put("companyCodes/ACME", mapOf("gold" to 20L, "active" to true, "counter" to 0L, "companyUsers" to listOf<String>()))
        val (company, inviter) = UseInviteCode().execute(user.docId, "ACME", user.uid).getOrThrow()
        // companyUsers is blanked before comparing, so only gold and active are checked against an
        // otherwise default Company.
        assertEquals(Company(gold = 20, active = true), company!!.copy(companyUsers = listOf()))
        assertEquals(null, inviter)
        assertEquals(20L, field(doc, "goldenSteps"))
        // The user is credited 20, and the code's counter goes from 0 to 1.
        assertEquals(1L, field("companyCodes/ACME", "counter"))
        // Using the same code again fails, and gold stays at 20.
        assertTrue(UseInviteCode().execute(user.docId, "ACME", user.uid).isFailure)
        assertEquals(20L, field(doc, "goldenSteps"))
    }

    @Test
    fun aUserCodeRewardsBothSidesOnlyForAnEstablishedInvitee() = runBlocking {
        val inviter = TestDataGraph.register("friend@nordatro.com", "friend01")
        FirebaseFirestore.getInstance().collection("users").document(inviter.docId).update("inviteCode", "INV123")
        // The reward for an invite, 15, is read from the remote app config document.
        put("config/remoteAppConfig", mapOf("goldForInvite" to 15L))
        // A freshly registered invitee is refused.
        assertTrue(UseInviteCode().execute(user.docId, "INV123", user.uid).isFailure)
        // Dating the account an hour back (3_600_000 ms) and marking the first level as done makes
        // the same code succeed.
        setUser(mapOf("date" to Timestamp(Date(System.currentTimeMillis() - 3_600_000)), "preferences.completedFirstLevel" to 1L))
        // The second element of the result is the inviter's user; both sides then hold 15.
        assertEquals(inviter.docId, UseInviteCode().execute(user.docId, "INV123", user.uid).getOrThrow().second!!.docId)
        assertEquals(15L, field(doc, "goldenSteps"))
        assertEquals(15L, field("users/${inviter.docId}", "goldenSteps"))
        assertEquals(14L, field("users/${inviter.docId}", "invitedUserCount"))
    }
}
