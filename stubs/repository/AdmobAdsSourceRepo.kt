package repository

import android.app.Activity
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the ad source (no ad network here): it shows no rewarded, interstitial or banner ad.
 * A rewarded ad is never available, so no reward is ever earned
 * and the reward state stays null; an interstitial acts as one closed at once.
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
        onAdNotAvailable()
    }

    /** Shows no ad in any case, so there is none to turn off. */
    fun disableAds() {}

    fun showInterstitialAd(owner: Activity, onAdClosed: () -> Unit) = onAdClosed()

    fun loadBannerAd() {}

    fun showBannerAd(frame: FrameLayout) {}
}
