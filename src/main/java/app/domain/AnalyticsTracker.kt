/*
 * The contract for the app's analytics events and user properties.
 */
package app.domain

/** Analytics events and user properties. */
interface AnalyticsTracker {
    /**
     * Called by the ads AdService after a watched ad.
     */
    fun logAdWatchNow()
    fun setUserId(uid: String)
    fun logSelectPrize(prizeName: String)
    fun logScreenView(scrub: String)
    fun setGender(gender: String)
    fun logTakeGoldSteps(amount: Int, uid: String)
    fun setAge(age: Int)
    fun logEvent(eventName: String)
    fun logGoPrizeWebsite(websiteUrl: String)
}
