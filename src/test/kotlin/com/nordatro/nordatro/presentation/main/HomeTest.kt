/*
 * Exercises the home screen and the extra gold screen on Robolectric, with each test starting from
 * a walker set up by MainSupport.signIn and a MainActivity from startMain. The tests seed
 * Firestore config documents with put, then drive the screen through visible Turkish texts and
 * assert against the walker's user document. Two tests skip the UI and call the view model or the
 * timer directly. Because tearDown ends the started activity before the app is reset, every test
 * may leave its activity running.
 */
package com.nordatro.nordatro.presentation.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.MainSupport.field
import com.nordatro.nordatro.presentation.main.MainSupport.navController
import com.nordatro.nordatro.presentation.main.MainSupport.navHost
import com.nordatro.nordatro.presentation.main.MainSupport.put
import com.nordatro.nordatro.presentation.main.MainSupport.signIn
import com.nordatro.nordatro.presentation.main.MainSupport.startMain
import com.nordatro.nordatro.presentation.main.MainSupport.texts
import com.nordatro.nordatro.presentation.main.home.HomeFragment
import data.TestDataGraph.withMainLooper
import home.ExtraGoldViewModel
import home.GoldClaimStates
import home.startTimer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Home: the steps against the level, the level gold (with steps, doubled by an ad), the extra gold screen's ads and its repeat window. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * An empty rule launches nothing: startMain creates the activity, and the rule only finds and
     * waits on its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = MainSupport.tearDown()

    /**
     * Reads goldenSteps as a Long. A missing field counts as 0, so a walker who never earned gold
     * compares equal to 0L.
     */
    private fun gold(user: NordatroUser) = (field(user, "goldenSteps") as Number?)?.toLong() ?: 0L
    /**
     * Looks up one entry of the preferences map and returns it as a Long, or null when that entry
     * is absent.
     */
    private fun preference(user: NordatroUser, name: String) = ((field(user, "preferences") as Map<*, *>)[name] as Number?)?.toLong()
    /**
     * Matches by substring across all nodes, so "692" is also found inside a longer text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String, activity: MainActivity) {
        // A timeout is swallowed here, so that the assertion below fails with every text on the
        // screen as its message instead of a bare timeout.
        runCatching { compose.waitUntil(10_000) { shown(text) } }
        assertTrue(texts(activity).toString(), shown(text))
    }

    @Test
    fun homeShowsTodaysStepsAgainstTheNextLevelAndItsDescription() {
        signIn(steps = 500) // counted as 692
        val activity = startMain().get()
        waitFor("692", activity)
        assertTrue(texts(activity).toString(), "1000" in texts(activity) && "Seviye 1" in texts(activity))
        compose.onNodeWithText("Seviye 1").performClick()
        waitFor("5", activity)
    }

    @Test
    fun theLevelGoldIsTakenWithTheStepsAndDoubledByAnAd() {
        // Level 1 spans 0 to 1000 steps and pays 10 gold.
        put("config/level1Config", mapOf("lowerLimit" to 0L, "upperLimit" to 1000L, "gold" to 10L))
        val user = signIn(steps = 800) // counted as 1108, past level 1's 1000
        val activity = startMain().get()
        waitFor("1108", activity)
        compose.onNodeWithText("Altın Adımını Topla").performClick()
        waitFor("ŞİMDİ İZLE", activity)
        // Collecting gives the level's 10 gold and records level 1 as taken today.
        assertEquals(10L, gold(user))
        assertEquals(1L, preference(user, "dailyLevel"))
        compose.onNodeWithText("ŞİMDİ İZLE").performClick()
        // The ad adds the same 10 again, 10 to 20, but does not move dailyLevel past 1.
        StartSupport.idleUntil { gold(user) == 20L } // the ad's reward arrives on the main looper
        assertEquals(20L, gold(user))
        assertEquals(1L, preference(user, "dailyLevel"))
    }

    @Test
    fun pastTheLastLevelNoMoreLevelGoldIsGiven() {
        // Level 5 was already taken today, so 20000 steps open no further level.
        val user = signIn(mapOf("preferences.dailyLevel" to 5L, "preferences.lastOpTime" to System.currentTimeMillis()), steps = 20000)
        val activity = startMain().get()
        waitFor("Tamamladın", activity)
        val home = activity.navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        var done = false
        // Calls the view model directly with false and waits for its callback, because no button
        // is expected on the finished screen.
        HomeFragment.getViewModel(home).takeGoldStepWithSteps(user.docId, false) { done = true }
        compose.waitUntil(10_000) { done }
        assertEquals(0L, gold(user))
        assertEquals(5L, preference(user, "dailyLevel"))
    }

    @Test
    fun anAdOnTheExtraGoldScreenGivesRandomGoldUntilTheCap() {
        // maxAdLevel 5 with adLevel 5 below allows exactly one more ad.
        put("config/extraGoldConfig", mapOf("maxAdLevel" to 5L, "minGold" to 1L, "maxGold" to 5L, "goal" to 2L, "tolerance" to 1L, "probPercent" to 95L, "watchRepeatTimeInHours" to 3L))
        val user = signIn(mapOf("preferences.adLevel" to 5L, "preferences.lastAdWatchTime" to 1L))
        val activity = startMain().get()
        activity.navController.navigate(R.id.action_homeFragment_to_extraGoldFragment)
        waitFor("Videoların Hazır", activity)
        compose.onNodeWithText("Videoların Hazır", substring = true).performClick()
        waitFor("1 İzleme Hakkın Var", activity)
        compose.onNodeWithText("Şimdi İzle").performClick()
        waitFor("Altın Adım Kazandın", activity)
        val earned = gold(user)
        // The assertion accepts gold from 1 to 4.
        assertTrue(earned in 1L..4L)
        // The watch raises adLevel from 5 to 6, past maxAdLevel, which switches the card to the
        // repeat countdown.
        assertEquals(6L, preference(user, "adLevel"))

        // Past the cap the card counts down the repeat window: a tap offers no ad and no more gold is given.
        compose.onNodeWithText("Tamam").performClick()
        waitFor("sonra tekrar izle", activity)
        compose.onNodeWithText("sonra tekrar izle", substring = true).performClick()
        compose.waitForIdle()
        assertFalse(shown("İzleme Hakkın Var"))
        assertEquals(earned, gold(user))
    }

    @Test
    fun aRepeatWindowEndingOnAWholeSecondOffersTheAdsAgain() {
        val user = signIn(mapOf("preferences.adLevel" to 6L, "preferences.lastAdWatchTime" to 1L))
        // Exactly 1000 ms left: the timer must treat this whole-second end as finished.
        val viewModel = GlobalContext.get().get<ExtraGoldViewModel>().apply { remainingMillis.value = 1000 }
        withMainLooper { startTimer(viewModel, user.uid, ExtraGoldConfig()) }
        assertEquals(GoldClaimStates.ClaimReady, viewModel.uiState.value)
        // Reopening the ads resets adLevel from 6 back to 1.
        assertEquals(1L, preference(user, "adLevel"))
    }
}
