/*
 * Opens MainActivity with the commercial-user extra set to true. The current activity is not
 * finished, and no intent flags are added.
 */
package app.presentation.commercialcode

import android.app.Activity
import android.content.Intent
import com.nordatro.nordatro.presentation.main.MainActivity

/**
 * Starts MainActivity again for the user who has just joined a company, so it loads them as a
 * commercial user. MainActivity has no onboarding to show, so showOnboard changes nothing.
 */
fun Activity.showMainActivity(showOnboard: Boolean) {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("com.nordatro.isUserCommercial", true)
    startActivity(intent)
}
