/*
 * Builds ThemeViewModel over AdmobAdsSourceRepo and the app's preferences. It checks that
 * getThemeColor gives "dark" its own colour resource and gives a name that is not a theme the
 * default fixed colour.
 */
package com.special.videoplayer.presentation.themes

import androidx.core.content.ContextCompat
import app.extensions.getAppPreferences
import com.special.videoplayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AdmobAdsSourceRepo

@RunWith(RobolectricTestRunner::class)
class ThemeViewModelTest {
    @Test
    fun darkHasItsOwnColourAndAnUnknownNameTheDefault() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ThemeViewModel(AdmobAdsSourceRepo(), context.getAppPreferences())
        assertEquals(ContextCompat.getColor(context, R.color.theme_colorPrimaryDark_1), viewModel.getThemeColor(context, "dark"))
        // "gone" matches no theme name, so it takes the fallback branch.
        assertEquals(ContextCompat.getColor(context, R.color.default_theme_colorPrimary_fixed), viewModel.getThemeColor(context, "gone"))
    }
}
