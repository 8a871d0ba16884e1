/*
 * Shows the subscription paywall and reacts to billing state from SubscriptionViewModel. While the
 * fragment is started it collects two flows. Product details fill the price labels and make the
 * subscribe button launch the billing flow for that product. A non-empty purchase list marks the
 * user subscribed, disables ads and moves to the premium screen. A separate subscription flag
 * switches between the loading screen and the products panel. The close button goes back, and the
 * already-subscribed link goes straight to the premium screen.
 */
package com.special.videoplayer.presentation.subscriptions

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.special.videoplayer.R
import common.BaseFragment
import common.BillingUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionFragment : BaseFragment(R.layout.fragment_subscription) {

    val viewModel by viewModels<SubscriptionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a layout view and fails the same way a view binding does when it is absent
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These lookups keep no result, but they still run, so a layout missing any of these views
        // fails here at once rather than later.
        requireChild<TextView>(R.id.all_feature)
        val alreadySubscribe = requireChild<TextView>(R.id.already_subscribe)
        requireChild<TextView>(R.id.app_name)
        val benefitText = requireChild<TextView>(R.id.benefit_text)
        requireChild<CardView>(R.id.cardView)
        val close = requireChild<ImageButton>(R.id.close)
        requireChild<TextView>(R.id.free_trial)
        val freeTrialText = requireChild<TextView>(R.id.free_trial_text)
        requireChild<Guideline>(R.id.guideline7)
        requireChild<ImageView>(R.id.imageView3)
        val loadingScreen = requireChild<ConstraintLayout>(R.id.loading_screen)
        val products = requireChild<ConstraintLayout>(R.id.products)
        val subscribe = requireChild<ConstraintLayout>(R.id.subscribe)
        val subscriptionText = requireChild<TextView>(R.id.subscription_text)
        requireChild<TextView>(R.id.tag)
        requireChild<TextView>(R.id.trial)

        close.setOnClickListener {
            // Goes through the activity's back dispatcher, so any registered back callbacks run
            // before the default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and stops when it drops
            // below that, so no update arrives while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { billingUpdate ->
                    if (billingUpdate is BillingUpdate.Purchases) {
                        // An empty purchase list changes nothing and leaves the paywall in place.
                        if (billingUpdate.purchases.isNotEmpty()) {
                            viewModel.prefs.setSubscribed()
                            viewModel.admobAdsSourceRepo.disableAds()
                            viewModel.admobAdsSourceRepo.disableAds()
                            // Navigation is switched to the main dispatcher because the
                            // NavController has to be used from the main thread.
                            withContext(Dispatchers.Main) {
                                findNavController().navigate(ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_premiumScreenFragment))
                            }
                        }
                    } else if (billingUpdate is BillingUpdate.ProductDetails) {
                        val productDetails = billingUpdate.productDetails
                        // The price comes from the first offer's first pricing phase, and the !!
                        // throws if the offer list is null.
                        val formattedPrice = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        // The one formatted price fills two string resources: the monthly label,
                        // used in two text views, and the benefit text.
                        val subscriptionPriceLabel = getString(R.string.monthly_subscription, formattedPrice)
                        val benefitLabel = getString(R.string.benefit_text, formattedPrice)
                        freeTrialText.text = subscriptionPriceLabel
                        subscriptionText.text = subscriptionPriceLabel
                        benefitText.text = benefitLabel
                        // The listener is replaced on every new details emission, so the button
                        // always buys the product from the latest emission.
                        subscribe.setOnClickListener {
                            viewModel.billingClientWrapperRepo.launchBillingFlow(requireActivity(), productDetails)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasSubscriptionFlow.collect {
                    // Exactly one panel is visible at a time: false shows the loading screen and
                    // true shows the products.
                    loadingScreen.isVisible = !it
                    products.isVisible = it
                }
            }
        }

        alreadySubscribe.setOnClickListener {
            // Goes straight to the premium screen without any billing check.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_premiumScreenFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
