/*
 * Wraps a component as a Koin view model owner backed by its own store, so view models scoped
 * through it live only as long as that component.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentStoreProvider(private val callbacks: ComponentCallbacks) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // The store cast is required and throws on failure, while the saved state cast yields null
        // instead.
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
