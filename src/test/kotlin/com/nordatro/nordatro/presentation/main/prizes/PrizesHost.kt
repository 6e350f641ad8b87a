package com.nordatro.nordatro.presentation.main.prizes

import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.MainGraphHostActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
import repository.CommercialEntityRepository
import java.util.Date

/** Seeding the stand-ins through their own API, and reading them back. */
object PrizesData {
    private val db get() = FirebaseFirestore.getInstance()

    fun put(path: String, data: Map<String, Any?>) {
        val at = path.lastIndexOf('/')
        db.collection(path.substring(0, at)).document(path.substring(at + 1)).set(data)
    }

    fun field(path: String, field: String): Any? {
        val at = path.lastIndexOf('/')
        return db.collection(path.substring(0, at)).document(path.substring(at + 1)).get().result.get(field)
    }

    fun days(n: Int) = com.google.firebase.Timestamp(Date(System.currentTimeMillis() + n * 86_400_000L))

    /** Registers and signs in a walker through the app's user source, with [gold] golden steps; [company] makes it a commercial user. */
    fun signIn(gold: Long, company: String? = null): NordatroUser {
        val user = runBlocking {
            GlobalContext.get().get<CommercialEntityRepository>()
                .register("walker@nordatro.com", "Walker", "Kadın", Date(0), "walker01", "secret12").getOrThrow()
        }
        db.collection("users").document(user.docId).update(mapOf("goldenSteps" to gold, "commercialUser" to (company != null)))
        if (company != null) put("commercial_users/${user.uid}", mapOf("companyID" to company, "name" to "Walker"))
        return user
    }

    /** The two tabs the list screen shows (categories under "root"), and the ad slots' config. */
    fun seedCategories() {
        put("categories/c1", mapOf("name" to "Ödüller", "filter" to "prizes", "order" to "1", "parentID" to "root"))
        put("categories/c2", mapOf("name" to "Çekilişler", "filter" to "raffles", "order" to "2", "parentID" to "root"))
        put("config/nativeAdConfigs", mapOf("prize" to mapOf("firstIndex" to 9L, "frequency" to 3L), "raffle" to mapOf("firstIndex" to 1L, "frequency" to 2L)))
    }

    /** Starts the host, opens the prizes tab once the user is in (as the bar shows only then), and waits for its categories. */
    fun launch(): ActivityController<MainGraphHostActivity> {
        val controller = Robolectric.buildActivity(MainGraphHostActivity::class.java).setup()
        val activity = controller.get()
        StartSupport.idleUntil { activity.viewModel.nordatroUserLiveData.value != null }
        activity.open(R.id.prizeFragment)
        // PrizeContent draws once the user is in and the categories are loaded.
        val ready = { activity.fragment?.view != null && activity.viewModel.nordatroUserLiveData.value != null && activity.prizes.categories.value.isNotEmpty() }
        StartSupport.idleUntil { activity.destination == "prizeFragment" && ready() }
        check(ready()) { "the prizes tab is not ready: user ${activity.viewModel.nordatroUserLiveData.value?.docId}, categories ${activity.prizes.categories.value}" }
        return controller
    }

    /** Waits for a node with [text] to show, then gives it. */
    fun ComposeTestRule.shows(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        runCatching { waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() } }.onFailure {
            throw AssertionError("\"$text\" not shown; the screen shows ${onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }}", it)
        }
        return onAllNodesWithText(text, substring).onLast()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Closes the dialog on top as the back key does. */
    fun ComposeTestRule.closeDialog() {
        runOnUiThread { (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed() }
        waitForIdle()
    }
}
