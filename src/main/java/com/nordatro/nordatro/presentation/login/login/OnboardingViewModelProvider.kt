/*
 * Resolves the RegisterViewModel through Koin for a fragment, with the given owner function
 * choosing which view model store holds it.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.register.RegisterViewModel

class OnboardingViewModelProvider(val callbacks: ComponentCallbacks, private val owner: () -> ViewModelOwner) : Function0<RegisterViewModel> {

    override fun invoke(): RegisterViewModel {
        // The cast throws ClassCastException when the callbacks object is not a Fragment.
        return (callbacks as Fragment).getViewModel<RegisterViewModel>(qualifier = null, owner = owner, parameters = null)
    }
}
