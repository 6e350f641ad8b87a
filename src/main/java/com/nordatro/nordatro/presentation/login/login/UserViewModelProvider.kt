/*
 * Resolves the UserViewModel with Koin's shared view model lookup, so the owner function decides
 * whose store, such as the activity's, holds it.
 */
package com.nordatro.nordatro.presentation.login.login

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import user.UserViewModel

class UserViewModelProvider(private val fragment: Fragment, private val owner: () -> ViewModelOwner) : Function0<UserViewModel> {
    override fun invoke(): UserViewModel {
        return fragment.getSharedViewModel<UserViewModel>(qualifier = null, owner = owner, parameters = null)
    }
}
