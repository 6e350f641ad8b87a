/*
 * A Compose screen that waits for the signed-in user in the activity-shared UserViewModel. It then
 * hands that user, its own AccountInfoViewModel and the child fragment manager to
 * AccountInfoContent. onCreate starts loading the user only when none is loaded yet, and the
 * composition draws nothing until the user is present.
 */
package com.nordatro.nordatro.presentation.login.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.accountinfo.AccountInfoContent
import app.accountinfo.AccountInfoViewModel
import app.theme.NordatroTheme
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.login.login.ActivityStoreProvider
import com.nordatro.nordatro.presentation.login.login.UserViewModelProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserViewModel

/**
 * The "Son Birkaç Adım" screen: asks a signed-in user whose profile lacks gender, height or weight
 * for them, saves them and goes on to the permission screen.
 */
class AccountInfoFragment : Fragment() {

    //user view model shared with the activity, holding the signed-in user
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE, UserViewModelProvider(this, ActivityStoreProvider(this)))

    /**
     * Resolved through Koin and scoped to this fragment, unlike the shared user model.
     */
    private val accountInfoViewModel: AccountInfoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reached from the splash the user is not loaded yet: load the signed-in one.
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // With no signed-in Firebase user nothing is loaded, so the content below stays empty.
        if (userViewModel.user.value == null && firebaseUser != null) {
            // The callbacks ignore the result; the loaded user reaches the screen through
            // userViewModel.user instead.
            userViewModel.updateUser(firebaseUser.uid, onFailure = {}, onSuccess = { _, _ -> }, rememberMe = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                NordatroTheme {
                    // observeAsState starts at the current value and recomposes on each change, so
                    // the content appears once the load in onCreate delivers a user.
                    val user = userViewModel.user.observeAsState().value
                    if (user != null) {
                        // Back finishes the whole activity rather than popping a destination, and
                        // success goes through toPermissions.
                        AccountInfoContent(
                            user,
                            accountInfoViewModel,
                            childFragmentManager,
                            onBack = { requireActivity().finish() },
                            onSuccess = { toPermissions() }
                        )
                    }
                }
            }
        }
    }

    // The permission screen goes straight on to the main screen when Google Fit is already linked.
    private fun toPermissions() {
        val navController = findNavController()
        // Navigates only while this screen is current, so a repeated onSuccess after leaving does
        // not navigate a second time.
        if (navController.currentDestination?.id == R.id.accountInfoFragment) {
            navController.navigate(R.id.action_global_permissionFragment)
        }
    }
}
