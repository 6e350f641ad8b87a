/*
 * Drives the prizes tab of MainActivity under Robolectric and checks the screen, the Firestore
 * documents and the system services it touches. Before each test, seed writes the two root
 * categories, two valid prizes, one expired prize, a free coupon for p1 and one raffle through
 * PrizesData.put. Each test then signs in with a gold amount, launches the activity on the prizes
 * tab, finds nodes by their text with shows, and reads results back with field. The offline test
 * changes SpeedState, so tearDown sets both flags back to true before MainSupport.tearDown, or a
 * later test in the same process would start offline.
 */
package com.nordatro.nordatro.presentation.main.prizes

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.speed.SpeedState
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.MainSupport.navController
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.closeDialog
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.days
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.field
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.prizes
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.put
import com.nordatro.nordatro.presentation.main.prizes.PrizesData.shows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The prizes tab: the list by category, the prize detail and taking a prize for its coupon code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class PrizeScreensTest {
    /**
     * An empty rule launches nothing: PrizesData.launch starts MainActivity itself, and the rule
     * then finds that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun seed() {
        PrizesData.seedCategories()
        // p1 costs 40 gold, has 3 in stock, expires in five days and allows one per user
        // (maxAvailable 1); the third test relies on that limit, and the second test relies on its
        // website.
        put("prizes/p1", mapOf("brand" to "Kahveci", "productName" to "Kahve", "goldenStepGoal" to 40L, "prizeStockNumber" to 3L, "dateofExpiration" to days(5), "maxAvailable" to 1L, "website" to "https://kahveci.com.tr"))
        // p2 costs 500, more than any test's 100 gold, so it is the prize refused for lack of
        // gold.
        put("prizes/p2", mapOf("brand" to "Sinema", "productName" to "Bilet", "goldenStepGoal" to 500L, "prizeStockNumber" to 3L, "dateofExpiration" to days(6), "maxAvailable" to -1L))
        // Expired a day ago, so its goal of 70 must never appear in the list.
        put("prizes/old", mapOf("productName" to "Eski", "goldenStepGoal" to 70L, "prizeStockNumber" to 3L, "dateofExpiration" to days(-1)))
        // An empty userID leaves this coupon free; taking p1 hands it out, and the second test
        // then finds the user's uid in it.
        put("coupons/c1", mapOf("couponCode" to "KAHVE-1", "prizeID" to "p1", "userID" to ""))
        // The raffle's goal of 25 is what the raffles tab shows in the first test.
        put("raffles/r1", mapOf("title" to "Bisiklet", "goldenStepGoal" to 25L, "drawTime" to days(3), "lastVisibleTime" to days(4)))
    }

    @After
    fun tearDown() {
        SpeedState.isEnabled = true
        SpeedState.pureLastFastValue = true
        MainSupport.tearDown()
    }

    @Test
    fun theListShowsTheCategoriesAsTabsWithTheValidPrizesFromFirestoreOnlineAndBothFromRoomOffline() {
        // The header shows this 100 next to the title.
        PrizesData.signIn(gold = 100)
        val online = PrizesData.launch()
        // 40 and 500 are the goals of p1 and p2.
        compose.shows("40")
        compose.shows("500")
        // The header (title and the user's gold) over the tabs; the expired prize is left out.
        assertEquals(2, compose.onAllNodesWithText("Ödüller").fetchSemanticsNodes().size)
        compose.shows("100")
        // 70 is the goal of prizes/old.
        assertTrue(compose.onAllNodesWithText("70").fetchSemanticsNodes().isEmpty())
        // Switching to the raffles tab must show r1's goal of 25.
        compose.shows("Çekilişler").performClick()
        compose.shows("25")

        // Without a network the prizes and the categories come from Room, where the online load put them.
        online.pause().stop().destroy()
        // Deleting p1 after the online load means a 40 shown later can only come from Room.
        FirebaseFirestore.getInstance().collection("prizes").document("p1").delete()
        // This replaces the raffles category's name in Firestore; if the offline launch still
        // shows the old name and not this one, the categories also came from Room.
        put("categories/c2", mapOf("name" to "Piyango", "filter" to "raffles", "order" to "2", "parentID" to "root"))
        // Posting false is what the second launch takes as being without a network.
        SpeedState.postFastStatus(false)
        PrizesData.launch()
        compose.shows("40")
        compose.shows("Çekilişler")
        assertTrue(compose.onAllNodesWithText("Piyango").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun takingAPrizeSpendsItsGoldAndGivesTheCouponCodeToCopyAndItsWebsiteOpens() {
        // Taking p1 must bring the 100 gold down to 40 less, 60.
        val user = PrizesData.signIn(gold = 100)
        val activity = PrizesData.launch().get()
        // Tapping p1's goal opens its detail, which shows its product name.
        compose.shows("40").performClick()
        compose.shows("Kahve")
        assertEquals("prizeDetailFragment", activity.destination())
        compose.shows("Websitesine Git").performClick()
        // The website button starts an activity whose data is the prize's website; the shadow
        // keeps the intent it was given.
        assertEquals("https://kahveci.com.tr", shadowOf(activity).nextStartedActivity.dataString)
        // The first tap opens a confirmation dialog naming the 40 gold; the second confirms it,
        // and with both buttons on screen shows takes the last match, the dialog's.
        compose.shows("Ödülü Al").performClick()
        compose.shows("40 Altın Adım karşılığında bu ödülü almak istiyor musun?")
        compose.shows("Ödülü Al").performClick()
        // The code of coupon c1, the only free coupon for p1, is shown.
        compose.shows("KAHVE-1")
        // 100 - 40 = 60 gold, c1 now belongs to the user, and the stock falls from 3 to 2.
        assertEquals(60L, field("users/${user.docId}", "goldenSteps"))
        assertEquals(user.uid, field("coupons/c1", "userID"))
        assertEquals(2L, field("prizes/p1", "prizeStockNumber"))
        // The header's gold follows the write to 60.
        compose.shows("60")

        // waitForIdle lets the click finish before the clipboard and the latest toast are read;
        // afterwards the code is no longer shown.
        compose.shows("Kodu Kopyala").performClick()
        compose.waitForIdle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("KAHVE-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Kopyalandı", ShadowToast.getTextOfLatestToast())
        assertTrue(compose.onAllNodesWithText("KAHVE-1").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aPrizeIsRefusedWithoutEnoughGoldOnceTheUsersShareIsTakenAndWhenExpired() {
        // The same 100 gold as the other tests, so only the reason for each refusal changes.
        val user = PrizesData.signIn(gold = 100)
        // The user already owns a p1 coupon, which uses up p1's one-per-user share.
        put("coupons/c0", mapOf("couponCode" to "KAHVE-0", "prizeID" to "p1", "userID" to user.uid))
        // A free p2 coupon, so p2's refusal comes from gold and not from a missing coupon.
        put("coupons/c2", mapOf("couponCode" to "SINEMA-1", "prizeID" to "p2", "userID" to ""))
        val activity = PrizesData.launch().get()
        // Opens a prize by its goal, taps take and confirms, expects the refusal message, closes
        // the dialog as the back key does, and checks the message is gone.
        fun take(goal: String, message: String) {
            compose.shows(goal).performClick()
            compose.shows("Ödülü Al").performClick()
            compose.shows("Ödülü Al").performClick()
            compose.shows(message)
            compose.closeDialog()
            assertTrue(compose.onAllNodesWithText(message).fetchSemanticsNodes().isEmpty())
        }
        // 500 is more than the 100 gold.
        take("500", "Altın Adımınız Yeterli Değil!")
        // The first refusal leaves p2's detail open, so the list is brought back before p1 is
        // opened by its goal.
        compose.runOnUiThread { activity.navController.popBackStack() }
        // Refused because of c0, though 40 gold would be enough.
        take("40", "Aynı Ödülden Daha Fazla Faydalanamazsınız")
        // The prize runs out while its page is open: the server's time decides.
        activity.prizes.selectedPrize.value = activity.prizes.selectedPrize.value!!.copy(maxAvailable = -1, dateofExpiration = days(-1).toDate())
        // Same two taps; a third, different refusal message is expected.
        compose.shows("Ödülü Al").performClick()
        compose.shows("Ödülü Al").performClick()
        compose.shows("Yetersiz Altın Adım")
        // Every refusal left all three documents as seeded: 100 gold, c1 free and 3 in stock.
        assertEquals(100L, field("users/${user.docId}", "goldenSteps"))
        assertEquals("", field("coupons/c1", "userID"))
        assertEquals(3L, field("prizes/p1", "prizeStockNumber"))
    }
}
