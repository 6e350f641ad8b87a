/*
 * Wraps a component as a Koin view model owner backed by its own store and, when available, its
 * saved state registry.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreProvider(private val callbacks: ComponentCallbacks) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // The store cast throws on failure; the saved state cast gives null instead.
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
