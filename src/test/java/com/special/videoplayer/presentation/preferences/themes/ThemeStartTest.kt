/*
 * Uses the full app through AppHost. It opens Settings from the bottom navigation, taps the
 * colour-theme entry, picks a theme row, and then starts the app again to check what the new
 * activity looks like. Choosing "dark" must give a night-mode configuration. An unlocked colour
 * theme chosen after "dark" must set colorPrimary to its own colour and turn night mode back off.
 */
package com.special.videoplayer.presentation.preferences.themes

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getAppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.clickText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeStartTest {
    /**
     * Each test starts from the state that the AppHost rule sets up.
     */
    @get:Rule val host = AppHost()

    /** AppCompat's list of open screens outlives Robolectric's tests; a night mode change would recreate earlier tests' screens too. */
    @Before
    fun forgetEarlierScreens() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }

    /** Chooses [theme] on the theme screen opened from Settings, then starts the app anew. */
    private fun chooseThenRestart(theme: String): Activity {
        val home = host.start(grant = true)
        // Setting selectedItemId switches tabs as a tap would; the idle that follows attaches the
        // settings screen before its text is clicked.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_settings
        shadowOf(Looper.getMainLooper()).idle()
        clickText(home, home.getString(R.string.color_theme))
        // This list is the same theme RecyclerView that ThemeFragmentTest drives, so it also needs
        // a measure and a layout before its rows exist.
        val list = home.findViewById<RecyclerView>(R.id.themes_recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val position = home.resources.getStringArray(R.array.themes_list).indexOf(theme)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Application.onCreate runs again, so start-up work sees the newly stored theme before
        // host.start creates the next activity.
        home.application.onCreate()
        return host.start(grant = true)
    }

    @Test
    fun theChosenThemeIsAppliedAtTheNextStart() {
        val dark = chooseThenRestart("dark")
        // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so the test ignores the other
        // parts of the mode, such as the device type.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

        dark.getAppPreferences().putBooleanSetting("theme_two", true) // unlocked, as an earned reward does
        val named = chooseThenRestart("theme_two")
        // With resolveRefs set to true, TypedValue.data holds the final colour value, not a
        // reference to a colour resource.
        val primary = TypedValue().also { named.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(named.getColor(R.color.color_two), primary.data)
        // The check runs right after "dark" was chosen, so it shows that a colour theme also
        // clears night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, named.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
