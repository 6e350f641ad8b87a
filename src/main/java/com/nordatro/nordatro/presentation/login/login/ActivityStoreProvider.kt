/*
 * Builds a Koin view model owner from the fragment's host activity, used as both store and saved
 * state owner; throws if the fragment is unattached.
 */
package com.nordatro.nordatro.presentation.login.login

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            fragment.requireActivity(),
            fragment.requireActivity())
    }
}
