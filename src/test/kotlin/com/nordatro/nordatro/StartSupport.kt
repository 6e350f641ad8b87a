package com.nordatro.nordatro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import tempo.Tempo

/** What the tests and the start run share: undoing App's process-wide start, and reading the screen. */
object StartSupport {

    /**
     * Robolectric makes a new App for every test in one process; App's start may run once per process, so each test
     * undoes it afterwards (Koin, Tempo, WorkManager, FirebaseApp) and empties the stand-ins and the app's DataStore,
     * which outlives the test in the process.
     */
    fun resetApp() {
        GlobalContext.getOrNull()?.let { koin -> runBlocking { koin.get<DataStore<Preferences>>().edit { it.clear() } } }
        GlobalContext.stopKoin()
        Tempo.reset()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        FirebaseStorage.reset()
    }

    /** Runs the main looper, and lets background work post back, until [done] or [timeoutMs] passes. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the activity's window shows: plain TextViews, and every Compose view's semantics tree. */
    fun screenTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts.add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts.add("[$it]") }
            node.children.forEach { semantics(it) }
        }
        fun views(view: View) {
            if (view.visibility != View.VISIBLE) return
            when {
                view is RootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
                view is TextView -> view.text?.toString()?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        return texts
    }
}
