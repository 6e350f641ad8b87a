/*
 * Builds the extra-gold screen in Compose and runs one rewarded ad for it. The ad is requested as
 * soon as the fragment is created, and the screen's ad button shows it only once it has loaded. A
 * new ad is requested after every close or failed show, so one is waiting for the next tap. A
 * failed load is retried after a growing delay. The fragment is its own ad listener, so every
 * callback below acts on the same rewardedAd.
 */
package home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.main.coroutines.MainSharedViewModel
import app.theme.NordatroColors
import app.theme.NordatroTheme
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.nordatro.nordatro.R
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Altın Adım Kazan": extra gold for watching rewarded ads (random gold up to the daily ad cap),
 * inviting friends, Instagram and subscriptions. The gold of an ad is given only when the ad
 * reports the reward.
 */
class ExtraGoldFragment : Fragment(), MaxRewardedAdListener {
    private val extraGoldViewModel: ExtraGoldViewModel by viewModel()
    private val mainSharedViewModel: MainSharedViewModel by sharedViewModel()

    lateinit var rewardedAd: MaxRewardedAd

    /** Load failures in a row; the retry waits 2, 4, then 8 seconds. */
    private var retryAttempt = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here, before the view exists, so an ad can be ready by the time the
        // button is first tapped.
        rewardedAd = MaxRewardedAd.getInstance(AD_UNIT_ID, requireActivity())
        rewardedAd.setListener(this)
        rewardedAd.loadAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        setContent {
            NordatroTheme(colors = NordatroColors.fromLocalPrefs(mainSharedViewModel.commercialPrefs)) {
                ExtraGoldContent(
                    extraGoldViewModel,
                    mainSharedViewModel,
                    onClickBack = { findNavController().navigateUp() },
                    onClickInvite = { findNavController().navigate(R.id.inviteFragment) },
                    onClickShowAd = {
                        if (rewardedAd.isReady) {
                            // Reached only after an ad has loaded; a tap before that does nothing,
                            // and the load that is running or scheduled serves a later tap.
                            rewardedAd.showAd()
                        }
                    }
                )
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        // A success resets the back-off, so the next failure waits 2 seconds again.
        retryAttempt = 0.0
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(3.0, retryAttempt)).toLong())
        // The retry is posted on the main looper, so loadAd runs on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ rewardedAd.loadAd() }, delayMillis)
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) {
        // A shown ad is used once, so a fresh one is loaded as soon as it closes.
        rewardedAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // An ad that could not be shown is replaced by a fresh load.
        rewardedAd.loadAd()
    }

    override fun onRewardedVideoStarted(ad: MaxAd) = Unit

    override fun onRewardedVideoCompleted(ad: MaxAd) = Unit

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        extraGoldViewModel.giveGoldStep()
    }

    companion object {
        /** The ad unit of this screen's rewarded ad (each screen has its own, and its own listener). */
        const val AD_UNIT_ID = "extra_gold_rewarded"
    }
}
