package data.adapter

import flow.StateStream
import app.data.BillingManager
import com.android.billingclient.api.Purchase
import domain.repository.BillingPurchasesSource

/**
 * Returns the manager's purchase stream unchanged, with no filtering or caching here.
 */
internal class BillingPurchasesAdapter constructor(
    private val billingClientWrapper: BillingManager
) : BillingPurchasesSource {
    override fun getPurchases(): StateStream<List<Purchase>> {
        return billingClientWrapper.getPurchases()
    }
}
