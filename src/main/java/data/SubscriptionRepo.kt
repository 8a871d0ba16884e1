/*
 * Derives three flows from the billing manager's purchase flow and one from its product flow. Each
 * collector runs the map on its own subscription.
 */
package data

import app.data.BillingManager
import kotlinx.coroutines.flow.map

/** The monthly subscription as the billing manager reports it: its purchases, renewing or prepaid, and its product. */
class SubscriptionRepo(billingManager: BillingManager) {
    val purchases = billingManager.purchasesFlow()
    /**
     * A null purchase list counts as empty, so both flags stay false until purchases arrive;
     * renewable and prepaid can both be true at once.
     */
    val renewable = purchases.map { it.orEmpty().any { purchase -> purchase.isAutoRenewing } }
    val prepaid = purchases.map { it.orEmpty().any { purchase -> !purchase.isAutoRenewing } }
    /**
     * Keeps only the map's first value and gives null when the map is empty.
     */
    val productsDetails = billingManager.productDetailsFlow().map { it.values.firstOrNull() }
}
