/*
 * Uses the full app to reach the subscription screen through the navigation controller. Without a
 * store connection, the screen must stay on its loading view, and close must return to home. The
 * "already subscribed" action and a purchase fed straight into the billing listener must both lead
 * to the premium screen, and the purchase must also set hasPremium. The static
 * PremiumManager.purchases is cleared after each test.
 */
package com.special.videoplayer.presentation.subscriptions

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.extensions.getAppPreferences
import app.premium.PremiumManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.presentation.MainHomeActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    @get:Rule val host = AppHost()
    /**
     * These lazy values run in a fixed order: screen touches navController, navController touches
     * home, so the app starts and then navigates before the screen is looked up.
     */
    private val home by lazy { host.start(grant = true) as MainHomeActivity }
    private val navController by lazy { Navigation.findNavController(home, R.id.naves).apply { navigate(R.id.subscriptionFragment) } }
    private val screen by lazy {
        navController
        shadowOf(Looper.getMainLooper()).idle()
        // The idle first lets the navigation commit, so primaryNavigationFragment is the
        // subscription screen.
        home.supportFragmentManager.findFragmentById(R.id.naves)!!.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }
    private fun view(id: Int) = screen.requireView().requireViewById<View>(id)

    @Test
    fun withoutPlayStoreItKeepsLoadingAndCloseGoesBack() {
        // With no store in Robolectric, products never arrive: the loading view stays shown and
        // the product list stays gone.
        assertTrue(view(R.id.loading_screen).isShown)
        assertEquals(View.GONE, view(R.id.products).visibility)
        view(R.id.close).performClick()
        assertEquals(R.id.navHomeFragment, navController.currentDestination!!.id)
    }

    @Test
    fun alreadySubscribedOpensThePremiumScreen() {
        view(R.id.already_subscribe).performClick()
        assertEquals(R.id.premiumScreenFragment, navController.currentDestination!!.id)
    }

    @Test
    fun aPurchaseFromThePlayStoreSubscribesAndOpensThePremiumScreen() {
        // The purchase JSON holds only a token and acknowledged = true, with an empty signature.
        // It is passed to onPurchasesUpdated with OK, as the billing client would call it.
        screen.viewModel.billingClientWrapperRepo.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"purchaseToken":"t","acknowledged":true}""", "")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.premiumScreenFragment, navController.currentDestination!!.id)
        assertTrue(screen.requireContext().getAppPreferences().hasPremium)
    }

    /**
     * PremiumManager.purchases is static; without this reset, a purchase from one test would still
     * be there in the next.
     */
    @After fun forgetThePurchase() { PremiumManager.purchases = null }
}
