package com.nordatro.nordatro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start run (README "Start the program"; `mvn -B -ntp -o -Pstart test`), not a test: Android's start under
 * Robolectric. Robolectric creates the manifest's application, App (tests get a plain Application unless they name
 * App, see robolectric.properties); this starts the launcher activity from the launcher intent, lets the splash
 * decide, then prints what the screen shows and saves it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    @After
    fun tearDown() = StartSupport.resetApp()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getApplicationInfo(app.packageName, 0).className
        check(declared == app.javaClass.name) { "the manifest names $declared, the run created ${app.javaClass.name}" }
        println("== application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        println("== launcher: ${launcher.name}")
        val controller = Robolectric.buildActivity(launcher, Intent(launch)).setup()
        val activity = controller.get()

        // The splash decides on the main thread with reads on background threads; wait until it has navigated away.
        StartSupport.idleUntil { destinationOf(activity)?.let { it != "splashFragment" } ?: true }
        StartSupport.idleUntil(timeoutMs = 1_000) { false }

        println("== screen: ${destinationOf(activity) ?: activity.javaClass.simpleName}")
        StartSupport.screenTexts(activity).forEach { println("  $it") }

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/start/screen.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** The id name of the login graph's current destination, if the activity hosts one. */
    private fun destinationOf(activity: Activity): String? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull() ?: return null
        val id = host.navController.currentDestination?.id ?: return null
        return activity.resources.getResourceEntryName(id)
    }
}
