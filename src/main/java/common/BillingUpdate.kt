/*
 * A sealed type, so a when over the three states can be exhaustive; Initial is a shared singleton.
 */
package common

import billing.ProductsDetails
import com.android.billingclient.api.Purchase

/** What the subscription screen shows: nothing yet, the purchases made, or the product to buy. */
sealed class BillingUpdate {
    object Initial : BillingUpdate()
    class Purchases(val purchases: List<Purchase>) : BillingUpdate()
    class ProductDetails(val productDetails: ProductsDetails) : BillingUpdate()
}
