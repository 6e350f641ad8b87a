/*
 * Resolves the LoginViewModel through Koin for a fragment, with the given owner function choosing
 * which view model store holds it.
 */
package com.nordatro.nordatro.presentation.login.login

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuthViewModelProvider(private val callbacks: ComponentCallbacks, private val owner: () -> ViewModelOwner) : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel {
        // The cast throws ClassCastException when the callbacks object is not a Fragment.
        return (callbacks as Fragment).getViewModel<LoginViewModel>(qualifier = null, owner = owner, parameters = null)
    }
}
