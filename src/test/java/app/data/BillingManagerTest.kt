/*
 * Checks BillingManager when billing cannot be reached: no purchases, premium stays off, and a new
 * bind follows a dropped connection.
 */
package app.data

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import app.premium.PremiumManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutPlayStoreNothingIsPurchasedAndPremiumStaysOff() {
        val manager = BillingManager(context)
        // Runs the main-thread work the manager posted while starting up.
        shadowOf(Looper.getMainLooper()).idle()
        // The check passes whether the list is null or empty.
        assertTrue(manager.getPurchases().value.isNullOrEmpty())
        assertFalse(PremiumManager.isPremium())
    }

    @Test
    fun reconnectsAfterTheServiceDisconnects() {
        // A Play Store billing service that binds but gives no binder.
        val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        // Registers the billing service with the package manager, with an intent filter for its
        // bind action, so the manager's bind finds it.
        shadowOf(context.packageManager).addServiceIfNotPresent(store)
        shadowOf(context.packageManager).addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        val manager = BillingManager(context)
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts that exactly one connection is bound.
        val first = shadowOf(context).boundServiceConnections.single()

        // The client drops the old connection and binds a new one.
        first.onServiceDisconnected(null)
        // A different connection object shows that a fresh bind was made.
        assertNotSame(first, shadowOf(context).boundServiceConnections.single())
        assertTrue(manager.getPurchases().value.isNullOrEmpty())
        assertFalse(PremiumManager.isPremium())
    }
}
