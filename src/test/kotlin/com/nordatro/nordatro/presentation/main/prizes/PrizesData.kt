/*
 * Helpers shared by the prize and raffle screen tests: they write and read Firestore documents by
 * a slash-separated path, make timestamps relative to now, sign in a user with gold and an
 * optional company, seed the category tabs and ad config, and launch MainActivity on the prizes
 * tab. The Compose extensions wait for a text to show, failing with every text on screen, and
 * close the top dialog. launch must come after seedCategories, as it waits until the tab has
 * categories.
 */
package com.nordatro.nordatro.presentation.main.prizes

import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.openTab
import androidx.lifecycle.ViewModelProvider
import prize.ui.PrizesViewModel
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.activity.ComponentDialog
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Date

/** Seeding the stand-ins through their own API, and reading them back. */
object PrizesData {
    /**
     * A getter, so each use asks for the instance current at that moment rather than keeping one.
     */
    private val db get() = FirebaseFirestore.getInstance()

    fun put(path: String, data: Map<String, Any?>) {
        // Splitting at the last slash also reaches subcollections: raffles/open/tickets/t1 gives
        // collection raffles/open/tickets and document t1.
        val at = path.lastIndexOf('/')
        db.collection(path.substring(0, at)).document(path.substring(at + 1)).set(data)
    }

    fun field(path: String, field: String): Any? {
        val at = path.lastIndexOf('/')
        // The task's result is read at once, so this relies on the get having completed by the
        // time it returns; a missing field or document gives null.
        return db.collection(path.substring(0, at)).document(path.substring(at + 1)).get().result.get(field)
    }

    /**
     * days(5) is five days from now and days(-1) yesterday; the Long literal keeps n times a day's
     * milliseconds from overflowing Int.
     */
    fun days(n: Int) = com.google.firebase.Timestamp(Date(System.currentTimeMillis() + n * 86_400_000L))

    /** Signs in a walker (MainSupport.signIn) with [gold] golden steps; [company] makes it a commercial user. */
    fun signIn(gold: Long, company: String? = null): NordatroUser {
        // commercialUser is true exactly when a company is given.
        val user = MainSupport.signIn(mapOf("goldenSteps" to gold, "commercialUser" to (company != null)))
        // The commercial user document is keyed by the auth uid, not by the user's document id.
        if (company != null) put("commercial_users/${user.uid}", mapOf("companyID" to company, "name" to "Walker"))
        return user
    }

    /** The two tabs the list screen shows (categories under "root"), and the ad slots' config. */
    fun seedCategories() {
        put("categories/c1", mapOf("name" to "Ödüller", "filter" to "prizes", "order" to "1", "parentID" to "root"))
        put("categories/c2", mapOf("name" to "Çekilişler", "filter" to "raffles", "order" to "2", "parentID" to "root"))
        // Ads in the raffle list start at position 1 and come every 2 positions; in the prize list
        // they start at 9 and come every 3.
        put("config/nativeAdConfigs", mapOf("prize" to mapOf("firstIndex" to 9L, "frequency" to 3L), "raffle" to mapOf("firstIndex" to 1L, "frequency" to 2L)))
    }

    /** Starts MainActivity, opens the prizes tab as the user does, and waits for its categories. */
    fun launch(commercial: Boolean = false): ActivityController<MainActivity> {
        val controller = MainSupport.startMain(commercial)
        // Tab index 1 is the prizes tab.
        val activity = controller.get().openTab(1)
        StartSupport.idleUntil { activity.prizes.categories.value.isNotEmpty() }
        // If idleUntil gave up with the list still empty, this fails the test with a message
        // rather than letting it look for texts that will never show.
        check(activity.prizes.categories.value.isNotEmpty()) { "the prizes tab has no categories" }
        return controller
    }

    /** The prize screens' view model, which they take from MainActivity. */
    val MainActivity.prizes: PrizesViewModel get() = ViewModelProvider(this)[PrizesViewModel::class.java]

    /** Waits for a node with [text] to show, then gives it. */
    fun ComposeTestRule.shows(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        // waitUntil throws after 10 seconds; that failure is rethrown as an AssertionError listing
        // every text on screen, with the timeout as its cause.
        runCatching { waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() } }.onFailure {
            throw AssertionError("\"$text\" not shown; the screen shows ${onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }}", it)
        }
        // When several nodes match, the last one is taken, which is the one in an open dialog in
        // the prize tests.
        return onAllNodesWithText(text, substring).onLast()
    }

    /**
     * Depth first: a node's own texts come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Closes the dialog on top as the back key does. */
    fun ComposeTestRule.closeDialog() {
        // The newest dialog must be a ComponentDialog; dispatching back through it closes it as
        // the key would, and waitForIdle lets it go before the next check.
        runOnUiThread { (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed() }
        waitForIdle()
    }
}
