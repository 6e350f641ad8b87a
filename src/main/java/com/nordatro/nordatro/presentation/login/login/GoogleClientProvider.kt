/*
 * Fetches the GoogleSignInClient definition from the Koin container reached through the given
 * component, with no qualifier or parameters.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.android.ext.android.getKoin

class GoogleClientProvider(val callbacks: ComponentCallbacks) : Function0<GoogleSignInClient> {
    override fun invoke(): GoogleSignInClient {
        val koin = callbacks.getKoin()
        // Koin throws when no matching definition is registered.
        return koin.get(GoogleSignInClient::class, null, null)
    }
}
