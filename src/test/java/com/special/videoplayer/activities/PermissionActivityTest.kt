/*
 * Checks where the launcher leads: to the home screen once its permission is granted, and, when
 * refused, to a permission screen that stays open and shows its explanation.
 */
package com.special.videoplayer.activities

import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.screenText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    /**
     * A new host for each test, set up before it and reset after it.
     */
    @get:Rule val host = AppHost()

    @Test
    fun opensHomeOnceGranted() {
        assertTrue(host.start(grant = true) is MainHomeActivity)
    }

    @Test
    fun staysWhenRefused() {
        val screen = host.start(grant = false)
        assertTrue(screen is PermissionActivity)
        assertFalse(screen.isFinishing)
        assertTrue(screenText(screen).contains(screen.getString(R.string.permission_needed)))
    }
}
