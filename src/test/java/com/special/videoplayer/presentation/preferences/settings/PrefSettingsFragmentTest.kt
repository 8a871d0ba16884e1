/*
 * Runs under TestApp and puts the settings preference fragment in a host activity. One test checks
 * the summary of the version row; the other checks that clicking the resume switch flips both the
 * switch and the value stored in getAppPreferences.
 */
package com.special.videoplayer.presentation.preferences.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.extensions.getAppPreferences
import com.special.videoplayer.presentation.preferences.TestApp
import com.special.videoplayer.presentation.preferences.host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PrefSettingsFragmentTest {
    @Test
    fun versionShowsTheVersionName() {
        val fragment = host(PrefSettingsFragment())
        // The summary must equal "1.0", the version name this test build carries.
        assertEquals("1.0", fragment.findPreference<Preference>("version")!!.summary)
    }

    @Test
    fun resumeSwitchWritesTheStore() {
        val fragment = host(PrefSettingsFragment())
        val resume = fragment.findPreference<SwitchPreference>("resume")!!
        // The test reads the starting state instead of assuming one, so it passes whatever the
        // stored default is.
        val before = resume.isChecked
        resume.performClick()
        assertEquals(!before, resume.isChecked)
        assertEquals(!before, fragment.requireContext().getAppPreferences().resume)
    }
}
