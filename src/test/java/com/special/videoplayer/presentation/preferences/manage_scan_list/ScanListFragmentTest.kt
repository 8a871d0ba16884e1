/*
 * Starts the app with two folders, each holding one video, and opens the scan-list screen through
 * the navigation controller. It taps "Remove" and then "Show", and after each tap checks two
 * things: the set of excluded folders in AppSettings, and the rows on screen. The rows are polled
 * because the list reloads in the background.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import android.os.Looper
import androidx.navigation.Navigation
import app.data.AppSettings
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.clickText
import com.special.videoplayer.screenText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanListFragmentTest {
    /**
     * The rule runs this block before the app starts, so both folders and their 64-byte videos
     * already exist when the scan list first loads.
     */
    @get:Rule val host = AppHost().apply {
        File(folder, "Movies").mkdir()
        File(folder, "Movies/holiday_60s.mp4").writeBytes(ByteArray(64))
        File(folder, "Clips").mkdir()
        File(folder, "Clips/cat_5s.mp4").writeBytes(ByteArray(64))
    }

    @Test
    fun removeHidesAFolderAndShowBringsItBack() {
        val home = host.start(grant = true)
        Navigation.findNavController(home, R.id.naves).navigate(R.id.scanListFragment)
        // Idling the main looper lets the navigation and the fragment's first layout finish before
        // the screen text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val clips = File(host.folder, "Clips").path
        val movies = File(host.folder, "Movies").path
        // The list reloads in the background after each tap: its rows are read once they are as
        // expected, or after 5 s.
        fun assertRows(expected: List<String>) {
            var rows = emptyList<String>()
            for (i in 1..500) {
                // dropWhile discards all screen text above the first folder path, so only the
                // folder rows and their buttons are compared.
                rows = screenText(home).lines().dropWhile { it != clips && it != movies }
                if (rows == expected) break
                Thread.sleep(10)
            }
            assertEquals(expected, rows)
        }
        assertRows(listOf(clips, "Remove", movies, "Remove"))

        // The first "Remove" on screen belongs to Clips, because Clips is listed first; the next
        // assertion confirms that only Clips was excluded.
        clickText(home, "Remove")
        assertEquals(setOf(clips), AppSettings.getInstance(home).excludedFolders)
        assertRows(listOf(clips, "Show", movies, "Remove"))

        clickText(home, "Show")
        assertEquals(emptySet<String>(), AppSettings.getInstance(home).excludedFolders)
        assertRows(listOf(clips, "Remove", movies, "Remove"))
    }
}
