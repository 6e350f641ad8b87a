/*
 * Finds the activity window behind a view's context once, at construction, and on each update sets
 * the status-bar icon style and colour for it. Without an activity in the context chain, both
 * window and controller stay null and update does nothing.
 */
package overlay

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/**
 * Colours the status bar of the window that holds the view, as accompanist-systemuicontroller's
 * setStatusBarColor does: light icons or dark icons after isLight, and where the system can't
 * show dark icons, the colour blended through ScrimColors.scrimBlend so light icons stay readable.
 */
class ScrimController(private val view: View) {

    private val window: Window? = view.context.findWindow()
    private val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }

    fun update(scrimColor: Color, isLight: Boolean, colors: ScrimColors) {
        val controller = insetsController ?: return
        controller.isAppearanceLightStatusBars = isLight
        // Reading the flag back right after setting it shows whether the system kept light icons;
        // if it did not, the blended colour is used instead.
        val shown = if (isLight && !controller.isAppearanceLightStatusBars) colors.scrimBlend(scrimColor) else scrimColor
        @Suppress("DEPRECATION")
        window?.statusBarColor = shown.toArgb()
    }

    private tailrec fun Context.findWindow(): Window? = when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.findWindow()
        else -> null
    }
}
