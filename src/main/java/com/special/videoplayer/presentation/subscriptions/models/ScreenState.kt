/*
 * Immutable subscription screen state: plan flags, product details and purchases, empty by
 * default.
 */
package com.special.videoplayer.presentation.subscriptions.models

import billing.ProductsDetails
import com.android.billingclient.api.Purchase

data class ScreenState(
    val hasPrepaid: Boolean  = false,
    val hasRenewable: Boolean  = false,
    val productsDetails: ProductsDetails? = null,
    val purchases: List<Purchase>? = null,
)
