/*
 * Writes Firestore users and commercial_users documents for the chat and placement tests, then
 * starts MainActivity on a chosen tab through MainSupport. A Firebase Auth account is created
 * first, so the user document carries a real uid. Gold is stored under the current month's key,
 * which is where the screens read the month's gold. Every commercial user belongs to company co1.
 */
package com.nordatro.nordatro.presentation.main

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.presentation.main.MainSupport.openTab
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The signed-in users and company data the chat and placement tests start MainActivity with. */
object ChatPlacementSeed {
    /**
     * The month key has the form MM_yyyy, built from the current time once, when the object is
     * first used, and shared by every seeded gold map.
     */
    val month: String = SimpleDateFormat("MM_yyyy", Locale.US).format(Date())
    private val db get() = FirebaseFirestore.getInstance()

    /** Signs in a user with users/{docId}; a commercial one also gets commercial_users/{uid} in company co1. */
    fun signIn(name: String, docId: String, commercial: Boolean, gold: Int = 0, chatRooms: List<String> = emptyList()): String {
        // The test reads .result directly, so the account task must already be complete when the
        // call returns. The email is built from docId, so each docId needs its own account.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("$docId@example.com", "secret123").result.user!!.uid
        db.collection("users").document(docId).set(mapOf(
            "uid" to uid, "name" to name, "userName" to docId, "email" to "$docId@example.com",
            "commercialUser" to commercial, "notificationTopics" to mapOf<String, Boolean>(),
            "monthlyGold" to mapOf(month to gold), "goldenSteps" to gold,
        ))
        // The commercial document is keyed by the auth uid, not by docId, and starts with no
        // group.
        if (commercial) commercialUser(uid, name, gold, chatRooms = chatRooms)
        return uid
    }

    fun commercialUser(docId: String, name: String, gold: Int, group: String = "", chatRooms: List<String> = emptyList(), banned: Boolean = false) {
        db.collection("commercial_users").document(docId).set(mapOf(
            "companyID" to "co1", "name" to name, "userName" to name.lowercase(), "groupID" to group,
            "monthlyGold" to mapOf(month to gold), "chatRooms" to chatRooms, "banned" to banned,
        ))
    }

    /** Starts MainActivity for the signed-in user (a [commercial] one's bar has the chat tab) and opens its [tab]th tab. */
    fun startMain(commercial: Boolean, tab: Int): MainActivity = MainSupport.startMain(commercial).get().openTab(tab)
}
