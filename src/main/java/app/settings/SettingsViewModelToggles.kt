/*
 * An extension wrapper that makes a new ToggleHandler on each call and invokes it with the new
 * state.
 */
package app.settings

import android.content.Context

/** Turns live step counting on or off; once that is stored, starts or stops the live-steps service. */
fun SettingsViewModel.toggleStepNotificationEnable(context: Context, enabled: Boolean) {
    ToggleHandler(this, context).invoke(enabled)
}
