/*
 * Fetches the GoogleSignInOptionsExtension definition from the Koin container reached through the
 * given component, with no qualifier or parameters.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import org.koin.android.ext.android.getKoin

class GoogleOptionsProvider(val callbacks: ComponentCallbacks) : Function0<GoogleSignInOptionsExtension> {
    override fun invoke(): GoogleSignInOptionsExtension {
        val koin = callbacks.getKoin()
        // Koin throws when no matching definition is registered.
        return koin.get(GoogleSignInOptionsExtension::class, null, null)
    }
}
