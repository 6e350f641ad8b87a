/*
 * Starts an ACTION_VIEW intent on the URL string resource. Only a missing handler is caught and
 * ignored; any other exception still reaches the caller.
 */
package app.ui.register

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordatro.nordatro.R

/**
 * Opens the user agreement (the page R.string.user_agreement_url points at) in the browser.
 */
fun openUserAgreement(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.user_agreement_url))))
    } catch (e: ActivityNotFoundException) {
        // no browser on the device: the form stays as it is
    }
}
