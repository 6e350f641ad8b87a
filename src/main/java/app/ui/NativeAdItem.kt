package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * One native-ad slot of a prize or raffle list. No native-ad SDK is served here, so a slot never
 * loads an ad: it draws the empty NativeAdComposable, and the view model destroys its slots when
 * it is cleared.
 */
class NativeAdItem {
    var isDestroyed = false
        private set

    @Composable
    fun render() {
        NativeAdComposable().NativeAd(currentComposer, 0)
    }

    fun destroy() {
        isDestroyed = true
    }
}
