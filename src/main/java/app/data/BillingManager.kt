/*
 * Connects to Google Play Billing once at construction and exposes the monthly subscription's
 * product details and the user's subscription purchases as state flows. After a successful setup
 * it queries existing purchases and then product details on an IO coroutine scope. New purchases
 * arrive through onPurchasesUpdated; each batch replaces the purchases flow and every purchase in
 * it is sent for acknowledgement. The purchases flow object itself is handed to PremiumManager in
 * init, so PremiumManager observes the same flow this class writes. A lost connection starts a new
 * connection attempt on the same client.
 */
package app.data

import android.app.Activity
import android.content.Context
import app.extensions.getAppPreferences
import app.premium.PremiumManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 检索已购买的商品
 */
class BillingManager(context: Context) : PurchasesUpdatedListener {
    companion object {

    }

    /**
     * Not cancelled anywhere in this class, and onCleared does nothing, so launched queries and
     * acknowledgements outlive any one screen.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var client: BillingClient? = null
    /**
     * Keyed by product id. It stays empty until a details query succeeds with at least one
     * product.
     */
    private val productDetailsFlow = MutableStateFlow(mapOf<String, ProductDetails>())
    /**
     * Null means no purchase query has finished yet; an empty list means a query found no
     * purchases.
     */
    private val purchasesFlow = MutableStateFlow<List<Purchase>?>(null)
    private val settings = context.getAppPreferences()

    /**
     * Acknowledges only purchases not yet acknowledged, on the IO scope. purchasedFlow turns true
     * only when Play answers OK and the purchase object passed in was in the PURCHASED state, so a
     * purchase that was still pending when passed in does not set it.
     */
    private fun acknowledgePurchase(purchase: Purchase?) {
        if (client == null) return

        if (purchase != null && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            scope.launch {
                val acknowledgePurchaseResult =
                    client!!.acknowledgePurchase(acknowledgePurchaseParams)

                if (acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) purchasedFlow.value = true
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so these must stay above the init
     * block that passes connectedFlow to startConnection; placed below it, the field would still
     * be null at that point.
     */
    private val connectedFlow = MutableStateFlow(false)
    private val purchasedFlow = MutableStateFlow(false)

    init {
        // Publishing the flow before connecting lets PremiumManager observe it while it is still
        // null.
        PremiumManager.purchases = purchasesFlow
        startConnection(connectedFlow, context)
    }

    /**
     * Asks only for the every_month subscription, and is called only after setup succeeds, when
     * the client exists. A non-OK response returns early and keeps the previous map. A null or
     * empty list stores an empty map, which turns hasSubscriptionFlow false.
     */
    private fun queryProductDetails() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                mutableListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("every_month")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                )
            )
            .build()


        scope.launch {
            val productDetailsResult = client!!.queryProductDetails(queryProductDetailsParams)

            if (productDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return@launch
            }

            val productDetail = productDetailsResult.productDetailsList
            val productValue =
                if (productDetail == null || productDetail.isEmpty()) mapOf() else productDetail.associateBy {
                    it.productId
                }
            productDetailsFlow.value = productValue

        }
    }

    private var collectJob: Job? = null
    /**
     * Skips when the client is missing or not connected. Cancelling the previous job means a
     * reconnect restarts the query and only the newest result is written. The flow then receives
     * the subscription purchase list, which may be empty.
     */
    private fun queryPurchases(context: Context) {
        if (client?.isReady != true) return

        collectJob?.cancel()
        collectJob = scope.launch {
            val queryPurchasesParamsSubs = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            val queryPurchasesSubsResult = client?.queryPurchasesAsync(queryPurchasesParamsSubs)
            if (!queryPurchasesSubsResult?.purchasesList.isNullOrEmpty()) context.getAppPreferences()
                .hasPremium
            else context.getAppPreferences().hasPremium

            purchasesFlow.value = queryPurchasesSubsResult?.purchasesList
        }
    }

    /**
     * On a successful setup it runs the purchase query, then the details query, then marks the
     * connection. Any other response code leaves connectedFlow false and starts no retry. A
     * disconnect calls this method again.
     */
    private fun startConnection(connectedFlow: MutableStateFlow<Boolean>, context: Context) {
        // The billing library requires pending purchases to be enabled before build(). One client
        // is built; after a disconnect the same client connects again.
        if (client == null) client = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        client?.startConnection(object : BillingClientStateListener {


            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases(context)
                    queryProductDetails()
                    connectedFlow.value = true
                }
            }

            override fun onBillingServiceDisconnected() {
                //重新连接到计费库。
                startConnection(connectedFlow, context)
            }
        })
    }

    /**
     * Handles only an OK result with at least one purchase; user cancellation, errors and empty
     * lists leave the flows unchanged. The new list replaces the previous one rather than merging
     * with it, and acknowledgePurchase skips any purchase already acknowledged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            if (purchases.isEmpty()) settings.hasPremium
            if (purchases.isNotEmpty()) settings.hasPremium

            purchasesFlow.value = purchases

            for (purchase in purchases) {
                acknowledgePurchase(purchase)
            }

        }
    }

    /**
     * getPurchases and purchasesFlow both return a read-only view of the same flow.
     */
    fun getPurchases() = purchasesFlow.asStateFlow()

    fun purchasesFlow() = getPurchases()

    fun productDetailsFlow() = productDetailsFlow.asStateFlow()

    /**
     * True once the Play Store has returned the subscription's product details, so it can be offered.
     */
    fun hasSubscriptionFlow() = productDetailsFlow.map { it.isNotEmpty() }

    /**
     * Opens the Play Store purchase sheet for the product's first offer; the result comes back
     * through onPurchasesUpdated. Without a connection the client returns an error and nothing opens.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        // Uses the first subscription offer. The product must have at least one, since the !! and
        // index 0 throw otherwise.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
            .build()
        client?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build())
    }

    /**
     * One manager serves the whole app (DI keeps a single one), so a screen that closes leaves its
     * connection open for the others.
     */
    fun onCleared() {}

}
