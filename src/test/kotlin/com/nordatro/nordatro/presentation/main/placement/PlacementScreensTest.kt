/*
 * Tests the placement tab in two forms. One is a commercial user's company ranking, built from
 * users and groups seeded in commercial_users and commercial_groups. The other is a plain user's
 * ranking of users documents by this month's gold. Each test signs in through ChatPlacementSeed,
 * starts MainActivity on tab 2 and waits with showing, which advances the main looper by hand.
 * With SpeedState.lastFastValue back at false, a new start shows the ranking kept on the device.
 * TimeDataSource's last refresh time decides whether a reopened tab reloads.
 */
package com.nordatro.nordatro.presentation.main.placement

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.speed.SpeedState
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.ChatPlacementSeed
import com.nordatro.nordatro.presentation.main.ChatPlacementSeed.month
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.MainSupport.openTab
import datasource.TimeDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The placement tab: a commercial user's company ranking, and a plain user's monthly ranking. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlacementScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val db get() = FirebaseFirestore.getInstance()

    @After
    fun tearDown() {
        SpeedState.lastFastValue = false
        MainSupport.tearDown()
    }

    /** The texts among [names] in the order the screen shows them. */
    private fun order(activity: MainActivity, vararg names: String) = StartSupport.screenTexts(activity).filter { it in names }

    /**
     * Waits for [text], letting the main thread's delayed work (frames, coroutine resumptions) run as time passes, and
     * telling Compose of state changed outside a composition (in an earlier test's process its own notifier may be gone).
     */
    private fun showing(activity: MainActivity, text: String) = compose.waitUntil(10_000) {
        Snapshot.sendApplyNotifications()
        // Each poll advances the main looper by 50 ms and runs whatever is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        text in StartSupport.screenTexts(activity)
    }

    /** Ada (20), Cem (35) in group Kuzey, Bora (50) in Güney: Ada's placement tab, online. */
    private fun commercialRanking(): MainActivity {
        // Set before the start, so the first load reads the server.
        SpeedState.lastFastValue = true
        val uid = ChatPlacementSeed.signIn("Ada", "ada", commercial = true, gold = 20)
        // Rewrites the signed-in user's commercial document to place it in group g1, since signIn
        // wrote it with no group.
        ChatPlacementSeed.commercialUser(uid, "Ada", 20, group = "g1")
        ChatPlacementSeed.commercialUser("u2", "Bora", 50, group = "g2")
        ChatPlacementSeed.commercialUser("u3", "Cem", 35, group = "g1")
        // Group members are stored as references to commercial_users documents, not as ids.
        db.collection("commercial_groups").document("g1").set(mapOf("name" to "Kuzey", "companyID" to "co1", "members" to listOf(db.collection("commercial_users").document(uid), db.collection("commercial_users").document("u3"))))
        db.collection("commercial_groups").document("g2").set(mapOf("name" to "Güney", "companyID" to "co1", "members" to listOf(db.collection("commercial_users").document("u2"))))
        val activity = ChatPlacementSeed.startMain(commercial = true, tab = 2)
        // Waiting for one seeded name shows that the ranking has loaded.
        showing(activity, "Cem")
        return activity
    }

    @Test
    fun companyUsersRankByThisMonthsGoldThenGroups() {
        val activity = commercialRanking()
        assertEquals("placementFragment", activity.destination())
        // Users are ordered by this month's gold, highest first: 50, then 35, then 20.
        assertEquals(listOf("Bora", "Cem", "Ada"), order(activity, "Ada", "Bora", "Cem"))

        // Switches the ranking from users to groups.
        compose.onNodeWithText("Grup").performClick()
        showing(activity, "Kuzey")
        // Kuzey: Ada 20 + Cem 35 = 55; Güney: Bora 50.
        assertEquals(listOf("Kuzey", "Güney"), order(activity, "Kuzey", "Güney"))
        assertTrue("55" in StartSupport.screenTexts(activity))
    }

    @Test
    fun pullToRefreshReadsTheServerAndAnOfflineStartReadsTheDevice() {
        val activity = commercialRanking()
        // A new company user with 90 gold, more than any other, is added after the first load and
        // without a group.
        ChatPlacementSeed.commercialUser("u4", "Deniz", 90)
        // Swiping from the top to the bottom of the scrollable list triggers pull to refresh.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown(startY = top, endY = bottom) }
        showing(activity, "Deniz")
        // After the refresh, the 90-gold user leads the list.
        assertEquals(listOf("Deniz", "Bora", "Cem", "Ada"), order(activity, "Ada", "Bora", "Cem", "Deniz"))

        // Offline, a new start shows the ranking kept in Room, not the server's.
        MainSupport.close()
        SpeedState.lastFastValue = false
        // The new user is deleted on the server, so seeing it after the restart shows the list
        // came from the device.
        db.collection("commercial_users").document("u4").delete()
        val offline = ChatPlacementSeed.startMain(commercial = true, tab = 2)
        showing(offline, "Deniz")
        assertEquals(listOf("Deniz", "Bora", "Cem", "Ada"), order(offline, "Ada", "Bora", "Cem", "Deniz"))
    }

    /** Plain user Ada, with no gold this month, among Bora (40) and Cem (70): her placement tab. */
    private fun monthlyRanking(): MainActivity {
        ChatPlacementSeed.signIn("Ada", "ada", commercial = false)
        // Replaces the whole gold map with one key for another month, so the user has no gold this
        // month.
        db.collection("users").document("ada").update("monthlyGold", mapOf("01_2000" to 5))
        user("bora", "Bora", 40)
        user("cem", "Cem", 70)
        val activity = ChatPlacementSeed.startMain(commercial = false, tab = 2)
        showing(activity, "Cem")
        return activity
    }

    @Test
    fun monthlyRankingPinsTheUsersOwnRowAndOpensTheFaq() {
        val activity = monthlyRanking()
        showing(activity, "??")
        assertEquals("userPlacementFragment", activity.destination())
        // Each rank number comes before its name, highest gold first, 70 then 40. The user's own
        // row is pinned after them with ?? in place of a rank.
        assertEquals(listOf("1", "Cem", "2", "Bora", "??", "Ada"), order(activity, "1", "2", "??", "Ada", "Bora", "Cem"))

        // The question mark beside the FAQ title.
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onLast().performClick()
        compose.onNodeWithText("Sıralama ne zaman yenilenir?").assertExists()
        compose.onNodeWithText("Sıralama her ayın 1'inde yenilenir.").assertExists()
    }

    @Test
    fun rankingIsKeptForHalfAnHourUnlessRefreshed() {
        val activity = monthlyRanking()
        // This user is added on the server after the first load.
        user("deniz", "Deniz", 90)

        // The tab opened again within 30 minutes: the kept ranking.
        activity.openTab(0).openTab(2)
        showing(activity, "Cem")
        assertTrue("Deniz" !in StartSupport.screenTexts(activity))

        // Over 30 minutes after the last load: the server's.
        val times = GlobalContext.get().get<TimeDataSource>()
        // Moves the stored last refresh time back 31 minutes (1,860,000 ms), past the 30-minute
        // window, so the next opening reloads from the server.
        runBlocking { times.writePlacementsLastRefreshTime(times.readPlacementsLastRefreshTime().getOrThrow() - 31 * 60_000) }
        activity.openTab(0).openTab(2)
        showing(activity, "Deniz")
        // The reloaded ranking holds 90, 70 and 40 gold, highest first.
        assertEquals(listOf("Deniz", "Cem", "Bora"), order(activity, "Bora", "Cem", "Deniz"))

        // A tap on the ranking's toggle reads the server at once.
        user("eda", "Eda", 95)
        compose.onNodeWithText("Cem").performClick()
        showing(activity, "Eda")
    }

    /**
     * Writes a plain user whose gold sits only under this month's key, with a uid built from the
     * docId; set replaces any existing document.
     */
    private fun user(docId: String, name: String, gold: Int) =
        db.collection("users").document(docId).set(mapOf("uid" to "u-$docId", "name" to name, "userName" to docId, "monthlyGold" to mapOf(month to gold)))
}
