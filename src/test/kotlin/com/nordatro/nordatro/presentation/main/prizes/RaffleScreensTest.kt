/*
 * Drives the raffles tab end to end: the list with its ad slots, the raffle detail, a ticket
 * bought with gold, a ticket won by an ad, and the refusals. seed writes categories, three open
 * raffles and a ticket document with 5 tickets before each test, and tests may add more raffles.
 * PrizesData.signIn and launch set up the walker and MainActivity, and assertions read Firestore
 * documents directly through field. The last test checks PrizesViewModel.interleaveNativeAds on
 * plain lists without any screen.
 */
package com.nordatro.nordatro.presentation.main.prizes

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.applovin.mediation.ads.MaxRewardedAd
import com.nordatro.domain.prize.entities.NativeAdConfig
import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.MainSupport.navController
import com.nordatro.nordatro.presentation.main.MainSupport.navHost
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
import org.robolectric.annotation.Config
import prize.ui.PrizeListItem
import prize.ui.PrizesViewModel

/** The raffles tab: the list with its ad slots, the raffle detail, tickets with gold and by ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class RaffleScreensTest {
    /**
     * No activity is launched by the rule itself; PrizesData.launch starts it, and compose finds
     * its content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Raffles are told apart on screen by their goldenStepGoal (25, 30, 35), which openRaffle and
     * the tests tap. acme and other are tied to companies through commercials, while open is tied
     * to none.
     */
    @Before
    fun seed() {
        PrizesData.seedCategories()
        put("raffles/open", mapOf("title" to "Bisiklet", "goldenStepGoal" to 25L, "drawTime" to days(3), "lastVisibleTime" to days(4), "order" to "1"))
        // The ticket document's ticketCount and users list are what a purchase decrements and
        // appends to.
        put("raffles/open/tickets/t1", mapOf("ticketCount" to 5L, "users" to listOf<String>()))
        put("raffles/acme", mapOf("title" to "Acme Saat", "goldenStepGoal" to 30L, "drawTime" to days(3), "lastVisibleTime" to days(4), "commercials" to listOf("acme"), "order" to "2"))
        put("raffles/other", mapOf("title" to "Başka", "goldenStepGoal" to 35L, "drawTime" to days(3), "lastVisibleTime" to days(4), "commercials" to listOf("other"), "order" to "3"))
    }

    @After
    fun tearDown() = MainSupport.tearDown()

    /**
     * Taps the tab, then taps the card carrying the given goal text, and finally expects the
     * detail to show the raffle's title.
     */
    private fun openRaffle(goal: String, title: String) {
        compose.shows("Çekilişler").performClick()
        compose.shows(goal).performClick()
        compose.shows(title)
    }

    @Test
    @OptIn(ExperimentalMaterialApi::class)
    fun aCommercialUserSeesItsCompanysRafflesTakesATicketWithGoldAndOneMoreByAd() {
        // With 100 gold and company acme, the walker sees open and acme but not other.
        val user = PrizesData.signIn(gold = 100, company = "acme")
        val activity = PrizesData.launch(commercial = true).get()
        compose.shows("Çekilişler").performClick()
        compose.shows("30")
        assertTrue(compose.onAllNodesWithText("35").fetchSemanticsNodes().isEmpty())
        // Open raffle, ad slot, company raffle: the default raffle config puts an ad at 1.
        assertEquals(3, activity.prizes.raffleItemsFlow.value.size)

        compose.shows("25").performClick()
        compose.shows("Bisiklet")
        assertEquals("raffleDetailFragment", activity.destination())
        compose.shows("Hiç biletin yok, hemen al!")
        compose.shows("5\nBilet Kaldı")
        compose.shows("Çekiliş Bileti Al").performClick()
        compose.shows("Çekiliş biletin başarıyla alındı", substring = true)
        // The ticket costs the raffle's goal, so 100 - 25 = 75.
        assertEquals(75L, field("users/${user.docId}", "goldenSteps"))
        assertEquals(listOf(user.uid), field("raffles/open/tickets/t1", "users"))
        compose.shows("1 Adet biletin var")
        // The remaining count drops from 5 to 4 and the walker's uid is appended once.
        compose.shows("4\nBilet Kaldı")

        // Closing the success card offers a free ticket for an ad; the stand-in ad rewards at once.
        compose.closeDialog()
        compose.shows("Şimdi İzle").performClick()
        compose.shows("2 Adet biletin var")
        // The ad ticket appends the uid again and drops the count to 3, while gold stays at 75.
        assertEquals(listOf(user.uid, user.uid), field("raffles/open/tickets/t1", "users"))
        assertEquals(3L, field("raffles/open/tickets/t1", "ticketCount"))
        assertEquals(75L, field("users/${user.docId}", "goldenSteps"))

        // An ad closed before it rewards the user asks for no ticket.
        val raffle = activity.navHost.childFragmentManager.primaryNavigationFragment as RaffleDetailFragment
        // Starts and hides an ad without any reward callback in between.
        compose.runOnUiThread { MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", activity).let { raffle.onRewardedVideoStarted(it); raffle.onAdHidden(it) } }
        // Waits up to 3 seconds for a ticket that should not be issued, so that a late write would
        // be caught by the next assertion.
        StartSupport.idleUntil(3_000) { field("raffles/open/tickets/t1", "ticketCount") != 3L }
        assertEquals(3L, field("raffles/open/tickets/t1", "ticketCount"))
    }

    @Test
    fun aTicketIsRefusedWithoutEnoughGoldOrTicketsAndADrawnRaffleShowsItsWinners() {
        // drawn uses days(-1) for drawTime, unlike the days(3) of the other raffles, and lists its
        // winners and replacement.
        put("raffles/drawn", mapOf("title" to "Tatil", "goldenStepGoal" to 45L, "drawTime" to days(-1), "lastVisibleTime" to days(4), "order" to "4",
            "winners" to listOf("ayse01"), "replacement" to listOf("mehmet02")))
        put("raffles/empty", mapOf("title" to "Kulaklık", "goldenStepGoal" to 15L, "drawTime" to days(3), "lastVisibleTime" to days(4), "order" to "5"))
        // A ticketCount of 0 makes the raffle sold out.
        put("raffles/empty/tickets/t1", mapOf("ticketCount" to 0L, "users" to listOf("x")))
        val user = PrizesData.signIn(gold = 20)
        val activity = PrizesData.launch().get()

        openRaffle("25", "Bisiklet")
        compose.shows("Çekiliş Bileti Al").performClick()
        // 20 gold is below open's goal of 25, so the purchase is refused.
        compose.shows("Altın Adımınız Yeterli Değil!")
        compose.closeDialog()
        assertTrue(compose.onAllNodesWithText("Altın Adımınız Yeterli Değil!").fetchSemanticsNodes().isEmpty())
        // The refusal leaves the ticket count at 5.
        assertEquals(5L, field("raffles/open/tickets/t1", "ticketCount"))

        // Pops back to the list before opening the next raffle.
        compose.runOnUiThread { activity.navController.popBackStack() }
        openRaffle("15", "Kulaklık")
        compose.shows("Çekiliş Bileti Al").performClick()
        compose.shows("Biletler tükenmiş!")
        compose.closeDialog()
        // The sold-out refusal takes no gold either.
        assertEquals(20L, field("users/${user.docId}", "goldenSteps"))

        compose.runOnUiThread { activity.navController.popBackStack() }
        openRaffle("45", "Tatil")
        compose.shows("Kazananı Gör")
        compose.shows("Kazanan: ayse01")
        compose.shows("Yedek: mehmet02")
        // A drawn raffle shows its winners instead of the buy button.
        assertTrue(compose.onAllNodesWithText("Çekiliş Bileti Al").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun everyRaffleStaysInTheListWithAnAdBeforeEachRunAfterTheFirstIndex() {
        // Only titles matter here, so the rest of each Raffle keeps its defaults.
        val raffles = List(10) { Raffle(title = "R$it") }
        fun shown(count: Int, config: NativeAdConfig) = with(PrizesViewModel()) { raffles.take(count).interleaveNativeAds(config) }
            .map { if (it is PrizeListItem.RaffleItem) it.raffle.title else "Ad" }
        // With (2, 3) the first ad sits at index 2 and then one every 3 positions (5, 8, 11), and
        // none follows R9.
        assertEquals(listOf("R0", "R1", "Ad", "R2", "R3", "Ad", "R4", "R5", "Ad", "R6", "R7", "Ad", "R8", "R9"), shown(10, NativeAdConfig(2, 3)))
        // With (1, 2) the ads fall at indexes 1, 3 and 5, and the list still ends on a raffle.
        assertEquals(listOf("R0", "Ad", "R1", "Ad", "R2", "Ad", "R3"), shown(4, NativeAdConfig(1, 2)))
        // Two raffles never reach index 2 with one after it, so no ad is inserted.
        assertEquals(listOf("R0", "R1"), shown(2, NativeAdConfig(2, 3)))
        assertEquals(listOf("R0"), shown(1, NativeAdConfig(2, 3)))
    }
}
