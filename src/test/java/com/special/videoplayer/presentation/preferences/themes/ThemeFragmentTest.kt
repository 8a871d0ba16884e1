/*
 * Puts the theme picker in a host activity under TestApp and picks themes by their name from the
 * themes_list array. A theme that is already available must be saved as currentTheme. A locked
 * theme opens a dialog, and its watch button, with no reward to give, must show the unavailable
 * toast, close the dialog and leave both the lock and the current theme as they were.
 */
package com.special.videoplayer.presentation.preferences.themes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getAppPreferences
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.TestApp
import com.special.videoplayer.presentation.preferences.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ThemeFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a freshly hosted
     * fragment.
     */
    private val fragment = host(ThemeFragment())
    private val settings get() = fragment.requireContext().getAppPreferences()

    private fun choose(theme: String) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.themes_recycler_view)!!
        // Rows follow the order of the themes_list array. An unknown name gives -1, so
        // findViewHolderForAdapterPosition returns null and the !! throws.
        val position = fragment.resources.getStringArray(R.array.themes_list).indexOf(theme)
        // A RecyclerView binds no rows until it is measured and laid out; a fixed 1080×4000 size
        // is tall enough for every theme row to get a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling runs whatever the click posted to the main thread before the settings are read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun choosingAnAvailableThemeSavesIt() {
        choose("dark")
        assertEquals("dark", settings.currentTheme)
    }

    @Test
    fun lockedThemeStaysLockedWithoutAReward() {
        // The current theme is saved before the attempt so the last assertion can show that it did
        // not change.
        val before = settings.currentTheme
        choose("theme_one")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.watch_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The toast text is compared with the string resource itself, so a change of wording does
        // not break the test.
        assertEquals(fragment.getString(R.string.video_ads_in_not_available), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(settings.isThemeAvailable("theme_one"))
        assertEquals(before, settings.currentTheme)
    }
}
