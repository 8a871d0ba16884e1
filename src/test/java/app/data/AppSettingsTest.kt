/*
 * Checks AppSettings: its defaults, that its own writes and the default preference store are both
 * read back by a new instance, the hidden-folder set, and which themes are open without premium.
 */
package app.data

import androidx.preference.PreferenceManager
import app.extensions.getEmulatedStoragePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsUntilOverridesAreStored() {
        // Robolectric gives each test a fresh application, so the store starts empty and these
        // values are the defaults.
        val settings = AppSettings(context)
        assertTrue(settings.resume)
        assertEquals(0, settings.itemViewType)
        assertEquals("default", settings.currentTheme)
        assertEquals(getEmulatedStoragePath(), settings.internalStoragePath)
        assertFalse(settings.hasPremium)

        // The preference screens write the default store; the settings read the same one.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("resume", false).apply()
        settings.itemViewType = 1
        settings.currentTheme = "theme_two"
        // A new instance shows that the values were stored, not only held in memory.
        val reread = AppSettings(context)
        assertFalse(reread.resume)
        assertEquals(1, reread.itemViewType)
        assertEquals("theme_two", reread.currentTheme)
        reread.themeType = 2
        // Setting themeType to 2 changes currentTheme as well.
        assertEquals("dark", reread.currentTheme)
    }

    @Test
    fun hidingAndShowingAFolder() {
        val settings = AppSettings(context)
        settings.excludeFolder("/storage/Movies")
        // The blank entry is not kept, so the set holds only the two paths.
        settings.excludeFolders(setOf("", "/storage/Clips"))
        assertEquals(setOf("/storage/Movies", "/storage/Clips"), AppSettings(context).excludedFolders)

        settings.includeFolder("/storage/Movies")
        // Including a folder removes only that path.
        assertEquals(setOf("/storage/Clips"), AppSettings(context).excludedFolders)
    }

    @Test
    fun withoutPremiumOnlyBuiltInAndUnlockedThemesAreAvailable() {
        val settings = AppSettings(context)
        assertTrue(listOf("system", "default", "dark").all { settings.isThemeAvailable(it) })
        assertFalse(settings.isThemeAvailable("theme_one"))

        // A boolean setting keyed by the theme name unlocks that theme.
        settings.putBooleanSetting("theme_one", true)
        assertTrue(settings.isThemeAvailable("theme_one"))
    }
}
