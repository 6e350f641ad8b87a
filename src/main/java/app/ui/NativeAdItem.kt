package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A native-ad slot of the prize and raffle lists. Native ads are not rebuilt here, so a slot holds
 * no ad: it draws the empty NativeAdComposable and has nothing to release.
 */
class NativeAdItem {

    @Composable
    fun render() {
        NativeAdComposable().NativeAd(currentComposer, 0)
    }

    fun destroy() {
    }
}
