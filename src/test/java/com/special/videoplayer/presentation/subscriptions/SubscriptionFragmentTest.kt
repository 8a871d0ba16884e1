package com.special.videoplayer.presentation.subscriptions

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.data.BillingManager
import app.extensions.getAppPreferences
import app.premium.PremiumManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.special.videoplayer.R
import data.SubscriptionRepo
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AdmobAdsSourceRepo

/** A host whose view models are built on the billing manager, as the app's DI builds it. */
class BillingHost : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory {
        initializer { BillingManager(this@BillingHost).let { SubscriptionViewModel(it, AdmobAdsSourceRepo(), getAppPreferences(), SubscriptionRepo(it)) } }
    }
}

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    private val navHost = NavHostFragment()
    private val screen by lazy {
        val activity = Robolectric.buildActivity(BillingHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.graph = navHost.navController.navInflater.inflate(R.xml.bottom_home)
            .apply { setStartDestination(R.id.subscriptionFragment) }
        navHost.childFragmentManager.executePendingTransactions()
        navHost.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }
    private fun view(id: Int) = screen.requireView().requireViewById<View>(id)

    @Test
    fun withoutPlayStoreItKeepsLoadingAndCloseGoesBack() {
        assertTrue(view(R.id.loading_screen).isShown)
        assertEquals(View.GONE, view(R.id.products).visibility)
        view(R.id.close).performClick()
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun alreadySubscribedOpensThePremiumScreen() {
        view(R.id.already_subscribe).performClick()
        assertEquals(R.id.premiumScreenFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun aPurchaseFromThePlayStoreSubscribesAndOpensThePremiumScreen() {
        screen.viewModel.billingClientWrapperRepo.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"purchaseToken":"t","acknowledged":true}""", "")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.premiumScreenFragment, navHost.navController.currentDestination!!.id)
        assertTrue(navHost.requireContext().getAppPreferences().hasPremium)
    }

    @After fun forgetThePurchase() { PremiumManager.purchases = null }
}
