/*
 * Drives Compose screens without a Compose test rule: it finds every window's Compose root through
 * the platform's window list, walks their semantics trees, invokes click and set-text actions, and
 * runs the main looper itself. startProfile must come first: it pauses the choreographer, rebuilds
 * Compose's main-thread dispatcher for this test, and opens MainActivity on the profile tab. Every
 * action then ends in settle, which moves the looper's clock in 20 ms steps and pushes snapshot
 * changes to Compose, so the next read sees the updated screen. Texts are matched exactly, across
 * all windows, newest window first.
 */
package com.nordatro.nordatro.presentation.main.profile

import android.os.Handler
import android.view.Choreographer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.openTab
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** A registered, signed-in walker on the profile tab of MainActivity; the screens (and their dialogs) read and tapped through their semantics. */
object ProfileSupport {
    /**
     * Only the first two parts of the path are used, so only top-level collection/document paths
     * are reached.
     */
    fun doc(path: String) = path.split('/').let { FirebaseFirestore.getInstance().collection(it[0]).document(it[1]) }
    /**
     * The result is read at once, so the get must have completed when it returns; a missing field
     * or document gives null.
     */
    fun field(path: String, name: String): Any? = doc(path).get().result.get(name)

    fun startProfile(): MainActivity {
        // Frames come on the looper's clock (settle moves it), so an endless animation (a spinner) can't hold the looper.
        ShadowChoreographer.setPaused(true)
        // Must run before the activity is started, so that its windows use this test's dispatcher.
        freshUiDispatcher()
        // Tab index 3 is the profile tab; the edit-profile entry shows once it is drawn.
        val activity = MainSupport.startMain().get().openTab(3)
        waitFor("Profilimi Düzenle")
        return activity
    }

    /**
     * Compose's main-thread dispatcher (the windows' recomposers run on it) is made once per process, on the first
     * test's Choreographer; Robolectric gives each test a new one. It is made again here on this test's Choreographer.
     */
    private fun freshUiDispatcher() {
        // The dispatcher's two-parameter constructor takes a Choreographer and a Handler.
        val make = AndroidUiDispatcher::class.java.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }
        val dispatcher = make.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper())) as AndroidUiDispatcher
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        // The static lazy behind AndroidUiDispatcher.Main keeps its value in _value; setting it to
        // the dispatcher plus its frame clock makes later uses of Main return this test's
        // dispatcher.
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + dispatcher.frameClock)
    }

    fun tearDown() = MainSupport.tearDown()

    /**
     * Runs the main looper with its clock moving, until [done]. Compose hears of state written outside a composition
     * through Snapshot.sendApplyNotifications, which its own dispatcher calls only while it is bound to the first
     * test's looper; so it is called here, as Compose's test rule does.
     */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { false }) {
        // Runs until done is true or the time is up; it returns either way, so callers check the
        // outcome themselves.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            // Moves the paused clock 20 ms and runs everything due by then, frames included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // With the default done, a call such as settle(300) always runs the full 300 ms.
            if (done()) return
            // Real time for other threads to post their results to the looper before the next
            // pass.
            Thread.sleep(10)
        }
    }

    fun waitFor(text: String) {
        settle { text in texts() }
        // The check is repeated after a timeout, and the failure lists every text on screen.
        if (text !in texts()) throw AssertionError("\"$text\" not shown: ${texts()}")
    }

    /**
     * Clicks an entry and waits for a text that proves its screen opened.
     */
    fun open(entry: String, shows: String) { click(entry); waitFor(shows) }

    /** The texts of every window (the activity, its dialogs and sheets). */
    fun texts(): List<String> = roots().flatMap { nodes(it) }.flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }.filter { it.isNotBlank() }

    fun click(text: String) = act(text, SemanticsActions.OnClick) { it.config[SemanticsActions.OnClick].action!!.invoke() }
    /**
     * The field is found by a text it shows, its label or its current value, and its SetText
     * action is given the new value.
     */
    fun type(text: String, value: String) = act(text, SemanticsActions.SetText) { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }

    /** Whether each switch of the newest window is on, top to bottom. */
    fun switches(): List<Boolean> = toggles().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }
    /**
     * Indexes count the toggleable nodes of the newest window in tree order.
     */
    fun flipSwitch(index: Int) { toggles()[index].config[SemanticsActions.OnClick].action!!.invoke(); settle(300) }

    /** Taps the [index]th clickable node of the newest window (for those that show no text). */
    fun clickNode(index: Int) { nodes(roots().first()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[index].config[SemanticsActions.OnClick].action!!.invoke(); settle(300) }

    private fun toggles() = nodes(roots().first()).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun act(text: String, key: SemanticsPropertyKey<*>, run: (SemanticsNode) -> Unit) {
        // Matches a whole text or editable value exactly, not a part of it; windows are searched
        // newest first.
        var node = roots().flatMap { nodes(it) }.firstOrNull { n ->
            text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text
        } ?: throw AssertionError("no node shows \"$text\": ${texts()}")
        // The text is often on a child of the node that holds the action, so parents are climbed
        // until one holds the key; if none does, parent!! fails at the root.
        while (key !in node.config) node = node.parent!!
        run(node)
        settle(300)
    }

    private fun nodes(root: RootForTest): List<SemanticsNode> {
        // The unmerged tree lists children that Compose would merge into their clickable parent,
        // in pre-order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The Compose roots of every window of the process, the newest window first. */
    private fun roots(): List<RootForTest> {
        // WindowManagerGlobal is not public API, so it is reached by reflection; its mViews holds
        // each window's root view in the order the windows were added.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = ArrayList<RootForTest>()
        fun views(view: View) {
            // A view that isn't visible is skipped with its whole subtree, so hidden windows are
            // ignored.
            if (view.visibility != View.VISIBLE) return
            if (view is RootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        // Reversing the list puts the newest window, such as an open dialog, first.
        ReflectionHelpers.getField<List<View>>(global, "mViews").reversed().forEach { views(it) }
        return roots
    }
}
