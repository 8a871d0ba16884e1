/*
 * A Kotlin alias, so ProductsDetails and the billing library's ProductDetails are the same type.
 */
package billing

typealias ProductsDetails = com.android.billingclient.api.ProductDetails
