/*
 * Puts a NavHostFragment in a host activity and gives it a two-destination graph built in code. It
 * navigates to the premium screen, taps its back button, and expects the controller to return to
 * destination 1.
 */
package com.special.videoplayer.presentation.preferences.premium_screen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenFragmentTest {
    @Test
    fun backGoesUpToTheScreenBefore() {
        val navHost = host(NavHostFragment())
        val nav = navHost.navController
        // The ids 1 and 2 exist only in this graph, and destination 1 is a bare Fragment, so the
        // premium screen's back action is the only code exercised.
        nav.graph = nav.createGraph(startDestination = 1) {
            fragment<Fragment>(1)
            fragment<PremiumScreenFragment>(2)
        }
        nav.navigate(2)
        // The navigation transaction is committed here, so primaryNavigationFragment is the
        // premium screen and its view exists before the button is looked up.
        navHost.childFragmentManager.executePendingTransactions()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<View>(R.id.back_button).performClick()
        assertEquals(1, nav.currentDestination!!.id)
    }
}
