/*
 * Runs the device checks once the view exists and either shows a blocking dialog or wires the
 * navigation state to its observer. Emulator is tested before root, so a rooted emulator gets only
 * the emulator dialog. In both dialog cases no navigation state is observed.
 */
package com.nordatro.nordatro.presentation.login.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.nordatro.nordatro.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.splash.EmulatorWarningDialog
import presentation.splash.SecurityWarningDialog
import presentation.splash.SplashNavigationObserver
import presentation.splash.SplashViewModel
import presentation.splash.decideNavigation
import ui.materialAlertDialog

/**
 * The login graph's start: on an emulator or a rooted device it shows the warning that closes the app; otherwise it
 * lets SplashViewModel decide where to go and SplashNavigationObserver navigate there.
 */
class SplashFragment : Fragment() {

    /** The Google Fit options whose permission the observer checks before it starts MainActivity. */
    @JvmField
    val fitnessOptions: Lazy<GoogleSignInOptionsExtension> = inject()

    /**
     * Koin view model kept in this fragment's store, so its state outlives a recreated view.
     */
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            DeviceChecks.isEmulator() -> materialAlertDialog(requireContext(), EmulatorWarningDialog(this))
            DeviceChecks.isRooted() -> materialAlertDialog(requireContext(), SecurityWarningDialog(this))
            else -> {
                // Bound to the view lifecycle, so the observer is dropped with the view, and a new
                // view re-observes and receives the current state.
                viewModel._state.observe(viewLifecycleOwner, SplashNavigationObserver(this, 0))
                // The decision runs only while no state exists; a recreated view reuses the
                // earlier result instead of deciding again.
                if (viewModel._state.value == null) viewModel.decideNavigation()
            }
        }
    }
}
