/*
 * Records a watched rewarded ad as an analytics event through the tracker that Koin supplies.
 */
package ads

import app.domain.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The rewarded ads' side of the app: a watched ad is recorded with analytics. */
class AdService : KoinComponent {

    /**
     * Resolved from Koin on first use.
     */
    private val analytics: AnalyticsTracker by inject()

    fun onAdWatched() = analytics.logAdWatchNow()
}
