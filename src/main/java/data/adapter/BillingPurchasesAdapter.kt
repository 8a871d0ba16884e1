/*
 * Exposes the purchase list from BillingManager as a StateFlow by passing the call straight
 * through; the list value may be null.
 */
package data.adapter

import kotlinx.coroutines.flow.StateFlow
import app.data.BillingManager
import com.android.billingclient.api.Purchase
import domain.repository.BillingPurchasesSource

internal class BillingPurchasesAdapter constructor(
    private val billingClientWrapper: BillingManager
) : BillingPurchasesSource {
    override fun getPurchases(): StateFlow<List<Purchase>?> {
        return billingClientWrapper.getPurchases()
    }
}
