/*
 * Drives the first-start welcome guide in the activity that LoginFlow launches. It checks the
 * first page, steps forward and back with the page buttons, then walks to the last page and taps
 * its continue button. The navigation that follows runs asynchronously, so the test polls before
 * asserting the login destination. It then reads the first-run flag through the AdService held in
 * Koin's global context.
 */
package com.nordatro.nordatro.presentation.login

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.AdService
import com.nordatro.nordatro.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeGuideTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * LoginFlow.tearDown runs after every test, so each launch in the next test starts from a
     * fresh app.
     */
    @After
    fun tearDown() = LoginFlow.tearDown()

    @Test
    fun nextAndPreviousTurnThePagesAndTheLastPageGoesOnToLoginRememberingTheGuide() {
        val activity = LoginFlow.launch()
        assertEquals(R.id.welcomeFragment, LoginFlow.destination(activity))
        compose.onNodeWithText("Sağlığa Adım Atmanın", substring = true).assertIsDisplayed()

        compose.onNodeWithText("Sonraki").performClick()
        compose.onNodeWithText("Yürüyerek, Günlük Adım", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Önceki").performClick()
        compose.onNodeWithText("Sağlığa Adım Atmanın", substring = true).assertIsDisplayed()

        // The earlier back tap left the guide on its first page, so four taps land on the fifth
        // page; that page offers the continue button in place of next.
        repeat(4) { compose.onNodeWithText("Sonraki").performClick() }
        compose.onNodeWithText("Topluluklara Katıl", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Devam Et").performClick()
        // The tap only starts the navigation, so the test polls until the destination has changed;
        // without this the assertion below would race it.
        LoginFlow.idleUntil { LoginFlow.destination(activity) == R.id.loginFragment }

        assertEquals(R.id.loginFragment, LoginFlow.destination(activity))
        // The splash reads this flag: the next start skips the guide.
        assertFalse(runBlocking { GlobalContext.get().get<AdService>().readIsFirstRun().getOrThrow() })
    }
}
