package com.nordatro.nordatro.presentation.main

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.StartSupport
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The signed-in users and company data the chat and placement tests start MainActivity with. */
object ChatPlacementSeed {
    val month: String = SimpleDateFormat("MM_yyyy", Locale.US).format(Date())
    private val db get() = FirebaseFirestore.getInstance()

    /** Signs in a user with users/{docId}; a commercial one also gets commercial_users/{uid} in company co1. */
    fun signIn(name: String, docId: String, commercial: Boolean, gold: Int = 0, chatRooms: List<String> = emptyList()): String {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("$docId@example.com", "secret123").result.user!!.uid
        db.collection("users").document(docId).set(mapOf(
            "uid" to uid, "name" to name, "userName" to docId, "email" to "$docId@example.com",
            "commercialUser" to commercial, "notificationTopics" to mapOf<String, Boolean>(),
            "monthlyGold" to mapOf(month to gold), "goldenSteps" to gold,
        ))
        if (commercial) commercialUser(uid, name, gold, chatRooms = chatRooms)
        return uid
    }

    fun commercialUser(docId: String, name: String, gold: Int, group: String = "", chatRooms: List<String> = emptyList(), banned: Boolean = false) {
        db.collection("commercial_users").document(docId).set(mapOf(
            "companyID" to "co1", "name" to name, "userName" to name.lowercase(), "groupID" to group,
            "monthlyGold" to mapOf(month to gold), "chatRooms" to chatRooms, "banned" to banned,
        ))
    }

    private val started = ArrayList<ActivityController<MainGraphHostActivity>>()

    /** Closes the activities [startMain] started, so none of their work outlives the test. */
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        StartSupport.idleUntil(timeoutMs = 300) { false }
    }

    /** Opens the main nav graph at [start] for the signed-in user, and lets InitAppCoroutine publish the user. */
    fun startMain(start: Int): MainGraphHostActivity {
        val controller = Robolectric.buildActivity(MainGraphHostActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        StartSupport.idleUntil { activity.viewModel.nordatroUserLiveData.value != null }
        activity.open(start)
        StartSupport.idleUntil(timeoutMs = 300) { false }
        return activity
    }

    /** Navigates as the bottom bar's handlers do (by destination id, no pop). */
    fun navigate(activity: MainGraphHostActivity, destination: Int) {
        activity.host.navController.navigate(destination)
        StartSupport.idleUntil(timeoutMs = 500) { false }
    }

    fun destination(activity: MainGraphHostActivity): String = activity.destination!!
}
