package app.premium

import android.app.Activity

/**
 * Stand-in for the interstitial ads the screens show through PremiumManager (the ad library is not
 * served): no ad is shown, and the caller goes on at once, as after an ad closed at once.
 */
@Suppress("UNUSED_PARAMETER")
fun PremiumManager.showInterstitialAd2(activity: Activity) {}
