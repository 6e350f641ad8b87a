package com.nordatro.nordatro.presentation.main

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.fitness.LocalStepHistory
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.login.LoginFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import repository.CommercialEntityRepository
import java.util.Date

/** A signed-in walker and MainActivity started for them, on App's graph and the stand-ins. */
object MainSupport {
    /**
     * Registers and signs in a walker as the register screen does, sets [fields] on their user
     * document and records [steps] steps for today on the Fit stand-in.
     */
    fun signIn(fields: Map<String, Any> = emptyMap(), steps: Int = 0): NordatroUser {
        val user = runBlocking {
            GlobalContext.get().get<CommercialEntityRepository>()
                .register("walker@nordatro.com", "Deniz Yürüyen", "Kadın", Date(0), "walker01", "secret12").getOrThrow()
        }
        if (fields.isNotEmpty()) usersDoc(user).update(fields)
        LocalStepHistory.clear()
        if (steps > 0) LocalStepHistory.recordSteps(System.currentTimeMillis(), steps)
        return user
    }

    fun usersDoc(user: NordatroUser) = FirebaseFirestore.getInstance().collection("users").document(user.docId)

    /** The field [name] of the user's document now. */
    fun field(user: NordatroUser, name: String): Any? = usersDoc(user).get().result.get(name)

    /** Sets the document at [path] ("collection/id") to [data]. */
    fun put(path: String, data: Map<String, Any?>) {
        val (collection, id) = path.split('/')
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data)
    }

    private val started = ArrayList<ActivityController<MainActivity>>()

    /** Ends the MainActivities [startMain] started, so none of their work outlives them. */
    fun close() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /**
     * Ends the started MainActivity first: its user flow writes the session from the main thread, and DataStore
     * runs a write's block in its caller's context, so StartSupport.resetApp's clearing would wait on it forever.
     */
    fun tearDown() {
        close()
        // A load still in flight (a screen's Firestore read) resumes on the main thread; it lands while Koin still runs.
        StartSupport.idleUntil(500) { false }
        LoginFlow.tearDown()
    }

    /** Starts MainActivity as the splash does and waits until the signed-in user is shown. */
    fun startMain(commercial: Boolean = false): ActivityController<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_IS_USER_COMMERCIAL, commercial)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        started.add(controller)
        StartSupport.idleUntil { controller.get().mainView.loadingView.visibility == View.GONE }
        return controller
    }

    /** Taps the [index]th item of the bottom bar, as the user does, and waits until it has navigated. */
    fun MainActivity.openTab(index: Int): MainActivity {
        val before = navController.currentDestination
        (mainView.bottomNavigation.getChildAt(0) as LinearLayout).getChildAt(index).performClick()
        StartSupport.idleUntil { navController.currentDestination !== before }
        return this
    }

    val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.mainNavHostFragmentView) as NavHostFragment

    val MainActivity.navController get() = navHost.navController

    /** The id name of the main graph's current destination. */
    fun MainActivity.destination(): String = resources.getResourceEntryName(navController.currentDestination!!.id)

    fun texts(activity: MainActivity): List<String> = StartSupport.screenTexts(activity)
}
