/*
 * Checks the home screen's bottom navigation over a media folder holding Movies and Clips, one
 * video each. The folder list shows both folders, each tab puts its own screen in the content
 * container, and tapping a folder navigates to its video list.
 */
package com.special.videoplayer.presentation.bottom_home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.special.videoplayer.presentation.MainHomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.clickText
import com.special.videoplayer.presentation.file_manager.NavDirectoriesFragment
import com.special.videoplayer.presentation.music.MusicFragment
import com.special.videoplayer.presentation.preferences.settings.SettingsFragment
import com.special.videoplayer.presentation.video.folders.NavFoldersFragment
import com.special.videoplayer.screenText
import com.special.videoplayer.shownText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavHomeFragmentTest {
    @get:Rule val host = AppHost().apply {
        File(folder, "Movies").mkdir()
        File(folder, "Movies/holiday_60s.mp4").writeBytes(ByteArray(64))
        File(folder, "Clips").mkdir()
        File(folder, "Clips/cat_5s.mp4").writeBytes(ByteArray(64))
    }
    /**
     * Lazy, so the app starts on first use, after the rule's before has set up storage.
     */
    private val home by lazy { host.start(grant = true) as MainHomeActivity }

    /**
     * Selects the tab, lets navigation run, then finds the fragment shown inside the tab's own
     * fragmentContainer.
     */
    private fun tab(id: Int): Fragment? {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
        // The lookup goes through the naves nav host, then its primary navigation child, then that
        // child's fragmentContainer.
        return home.supportFragmentManager.findFragmentById(R.id.naves)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun showsTheFoldersOfTheMediaFolder() {
        // Waits for the folder list to load.
        shownText(home) { it == "Clips" }
        val screen = screenText(home)
        // The screen text is the failure message, so a failure shows what was on screen.
        assertTrue(screen, screen.contains("Movies") && screen.contains("Clips"))
        assertTrue(tab(R.id.tab_videos) is NavFoldersFragment)
    }

    @Test
    fun eachTabOpensItsScreen() {
        assertTrue(tab(R.id.tab_music) is MusicFragment)
        assertTrue(tab(R.id.tab_files) is NavDirectoriesFragment)
        assertTrue(tab(R.id.tab_settings) is SettingsFragment)
    }

    @Test
    fun aFolderOpensItsVideos() {
        clickText(home, "Movies")
        // The tap leaves the nav host on the videos destination.
        assertEquals(R.id.navVideosFragment, Navigation.findNavController(home, R.id.naves).currentDestination!!.id)
    }
}
