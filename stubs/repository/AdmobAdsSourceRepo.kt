package repository

import android.app.Activity
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the ad source (no ad network here): it shows no rewarded, interstitial or banner ad
 * and behaves as an ad closed at once, so no reward is ever earned and the reward state stays null.
 */
class AdmobAdsSourceRepo {
    private val rewardState = MutableStateFlow<Any?>(null)

    fun getRewardState(): StateFlow<Any?> = rewardState

    fun showRewardedAd(
        owner: Activity,
        onAdDisplayed: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        onAdNotAvailable: () -> Unit,
        onUserEarnedReward: () -> Unit,
        onAdsDismissed: () -> Unit
    ) {
        onAdDisplayed()
        onAdsDismissed()
    }

    /** Shows no ad in any case, so there is none to turn off. */
    fun disableAds() {}

    fun showInterstitialAd(owner: Activity, onAdClosed: () -> Unit) = onAdClosed()

    fun loadBannerAd() {}

    fun showBannerAd(frame: FrameLayout) {}
}
