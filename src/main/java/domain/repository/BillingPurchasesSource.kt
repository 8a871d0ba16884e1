/*
 * Exposes the current purchases as a StateFlow, which always holds a value; that value may be null
 * as well as a list.
 */
package domain.repository

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

interface BillingPurchasesSource {
    fun getPurchases(): StateFlow<List<Purchase>?>
}
