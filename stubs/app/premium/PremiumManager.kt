// Stand-in for the premium and ads helper library the app calls (not served): premium follows the
// Play Billing purchases; no ad network is here, so its interstitials and happy-moment prompts show
// nothing.
package app.premium

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

object PremiumManager {
    /** The billing manager's purchases; null until it exists, empty while the Play Store reports none. */
    @Volatile var purchases: StateFlow<List<Purchase>?>? = null

    /** On only when the Play Store reports a purchased subscription. */
    fun isPremium() = purchases?.value.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /** Shows no interstitial: the ad is as one closed at once. */
    fun showInterstitialAd2(activity: Activity) {}

    /** Shows no rating prompt or ad. */
    fun onHappyMoment(activity: AppCompatActivity, delayMillis: Long) {}
}
