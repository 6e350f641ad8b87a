package app.ui

/**
 * One native-ad slot of a prize or raffle list. No native-ad SDK is served here, so a slot never loads an ad; the
 * view model destroys its slots when it is cleared.
 */
class NativeAdItem {
    var isDestroyed = false
        private set

    fun destroy() {
        isDestroyed = true
    }
}
