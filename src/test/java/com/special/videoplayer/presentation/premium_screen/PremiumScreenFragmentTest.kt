/*
 * Puts the premium fragment in a host activity without navigation, taps close, and expects the
 * hosting activity to be finishing, which is all that "back" can mean here.
 */
package com.special.videoplayer.presentation.premium_screen

import android.view.View
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenFragmentTest {
    @Test
    fun closeGoesBack() {
        val screen = host(PremiumScreenFragment())
        screen.requireView().requireViewById<View>(R.id.close).performClick()
        assertTrue(screen.requireActivity().isFinishing)
    }
}
