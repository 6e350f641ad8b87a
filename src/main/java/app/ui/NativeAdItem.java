/*
 * Keeps a destroyed flag that destroy sets and isDestroyed reports, and draws through
 * NativeAdComposable; render never checks the flag, so a destroyed slot still draws the same
 * content.
 */
package app.ui;

import androidx.compose.runtime.Composer;

/**
 * One native-ad slot of a prize or raffle list. No native-ad SDK is served here, so a slot never
 * loads an ad: it draws the empty NativeAdComposable, and the view model destroys its slots when
 * it is cleared. Java, as NativeAdComposable is: Kotlin would call that composable with a second
 * composer.
 */
public final class NativeAdItem {
    private boolean isDestroyed;

    public final boolean isDestroyed() {
        return isDestroyed;
    }

    public final void render(Composer composer, int changed) {
        new NativeAdComposable().NativeAd(composer, changed);
    }

    public final void destroy() {
        isDestroyed = true;
    }
}
