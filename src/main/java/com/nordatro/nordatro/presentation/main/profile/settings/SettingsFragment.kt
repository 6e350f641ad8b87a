/*
 * Hosts the settings screen as a full-size ComposeView, themed from preferences held by an
 * activity-scoped view model. It also handles the activity result for request code REQUEST_ID. It
 * checks whether the signed-in Google account holds the injected extension's permissions. If it
 * does, it calls subscribeToSource in lifecycleScope and shows a toast for the outcome; if not, it
 * shows the failure toast straight away.
 */
package com.nordatro.nordatro.presentation.main.profile.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import app.domain.SubscriptionSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.coroutines.MainSharedViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.SettingsViewModel
import app.theme.NordatroColors
import app.theme.NordatroTheme

class SettingsFragment : Fragment() {
    /**
     * sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity see the same object.
     */
    private val settingsViewModel: MainSharedViewModel by sharedViewModel()
    val accountViewModel: SettingsViewModel by viewModel()

    /**
     * Renames the JVM getter to getSignInExtension; Kotlin callers still use signInOptions.
     */
    @get:JvmName("getSignInExtension")
    val signInOptions: GoogleSignInOptionsExtension by inject()
    private val repository: SubscriptionSource by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored here beyond the call to super.
        if (requestCode == REQUEST_ID) {
            if (GoogleSignIn.hasPermissions(
                    GoogleSignIn.getAccountForExtension(requireContext(), signInOptions),
                    signInOptions
                )
            ) {
                lifecycleScope.launch {
                    // subscribeToSource suspends; only the isSuccess flag of its result is read.
                    val isSuccess = repository.subscribeToSource()
                    if (isSuccess.isSuccess) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), "Başarılı", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Runs on lifecycleScope's main dispatcher, so the toast can be shown
                        // without switching context.
                        Toast.makeText(requireContext(), "Başarısız", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Başarısız", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        setContent {
            NordatroTheme(
                colors = NordatroColors.fromLocalPrefs(settingsViewModel.commercialPrefs)
            ) {
                // SettingsContent receives this fragment and returns a composable lambda, which is
                // invoked directly with the current composer and 0 as its second argument.
                SettingsContent(this@SettingsFragment).invoke(currentComposer, 0)
            }
        }
    }

    companion object {
        /**
         * Private code that onActivityResult compares against the incoming requestCode.
         */
        private const val REQUEST_ID = 103

        /**
         * Stability marker, read by the settings menu actions.
         */
        const val stable = 0
    }
}
