package app.premium

import android.app.Activity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

object PremiumManager {
    /** The billing manager's purchases; null until it exists, empty while the Play Store reports none. */
    @Volatile var purchases: StateFlow<List<Purchase>?>? = null

    /** On only when the Play Store reports a purchased subscription. */
    fun isPremium() = purchases?.value.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /** Ads: no ad library is served, so no interstitial is shown. */
    fun showInterstitialAd2(activity: Activity) {}

    /** Ads: no ad library is served, so nothing is shown at a happy moment. */
    fun onHappyMoment(activity: Activity, delayMillis: Long) {}
}
