/*
 * Merges four subscription repository flows into a ScreenState and reduces it to a single
 * BillingUpdate state that the fragment renders. It also exposes the billing wrapper's flows and
 * the repositories that the fragment calls directly. It releases the billing wrapper when the view
 * model is cleared.
 */
package com.special.videoplayer.presentation.subscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.presentation.subscriptions.models.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import repository.AdmobAdsSourceRepo
import app.data.BillingManager as BillingClientWrapperRepo
import app.data.AppSettings as SharedPrefs
import data.SubscriptionRepo
import common.BillingUpdate

class SubscriptionViewModel(
    val billingClientWrapperRepo: BillingClientWrapperRepo,
    val admobAdsSourceRepo: AdmobAdsSourceRepo,
    val prefs: SharedPrefs,
    subscriptionRepo: SubscriptionRepo
) : ViewModel() {

    /**
     * Starts at Initial, which the fragment ignores, so nothing is drawn until product details or
     * purchases arrive.
     */
    private val screenStateFlow = MutableStateFlow<BillingUpdate>(BillingUpdate.Initial)

    val screenState = screenStateFlow.asStateFlow()

    val hasSubscriptionFlow = billingClientWrapperRepo.hasSubscriptionFlow()
    val purchasesFlow = billingClientWrapperRepo.purchasesFlow()

    init {
        // combine emits only after all four sources have produced a value, and again whenever any
        // of them changes.
        combine(subscriptionRepo.renewable, subscriptionRepo.prepaid, subscriptionRepo.purchases,
            subscriptionRepo.productsDetails) { renewable, prepaid, purchases, productsDetails ->
            ScreenState(renewable, prepaid, productsDetails, purchases)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState()).onEach {
                // Product details are published only when there is no renewable, no prepaid and no
                // purchase. Otherwise the purchase list is published, and a null list keeps the
                // previous state.
                if (!it.hasRenewable && !it.hasPrepaid && it.purchases.isNullOrEmpty()) {
                    it.productsDetails?.let { productsDetails -> screenStateFlow.update { BillingUpdate.ProductDetails(productsDetails) } }
                } else {
                    it.purchases?.let { purchases -> screenStateFlow.update { BillingUpdate.Purchases(purchases) } }
                }
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Hands cleanup to the billing wrapper once this view model's scope ends.
        billingClientWrapperRepo.onCleared()
    }
}
