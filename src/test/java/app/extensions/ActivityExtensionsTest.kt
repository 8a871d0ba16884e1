/*
 * Checks that a theme name reaches the status bar colour, that an unknown name falls back to
 * colorPrimary, and that initActivity stores the external storage path.
 */
package app.extensions

import android.app.Activity
import android.os.Environment
import com.special.videoplayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityExtensionsTest {
    /**
     * A bare, created Activity; no layout is needed.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Test
    fun themeColorReachesTheStatusBar() {
        activity.applyThemeColor("theme_three")
        assertEquals(activity.getColor(R.color.color_three), activity.window.statusBarColor)

        // This follows a known theme, so the check shows that the earlier colour is replaced.
        activity.applyThemeColor("unknown")
        assertEquals(activity.getColor(R.color.colorPrimary), activity.window.statusBarColor)
    }

    @Test
    fun initActivityStoresTheStoragePath() {
        activity.initActivity()
        assertEquals(Environment.getExternalStorageDirectory().absolutePath, activity.getAppPreferences().internalStoragePath)
    }
}
