/*
 * A bottom-centred button on the last guide page that records the guide as seen and then opens
 * login.
 */
package com.nordatro.nordatro.presentation.login.guide

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.data.AdService
import app.ui.NordatroButton
import com.nordatro.nordatro.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Shown on the last guide page: stores that the guide has been seen, so the splash goes straight
 * to login next time, and moves on to login.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun WelcomeVisibilityContent(fragment: WelcomeFragment) {
    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp), contentAlignment = Alignment.Center) {
        NordatroButton(text = "Devam Et") {
            // lifecycleScope cancels this work if the fragment is destroyed; navigation runs only
            // after changeIsFirstRun has returned, so the flag is handled before the guide is
            // left.
            fragment.lifecycleScope.launch {
                // AdService is resolved through Koin on each tap.
                fragment.get<AdService>().changeIsFirstRun()
                fragment.findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
    }
}
