/*
 * Checks the video folders screen with a last-played video stored: it lists that video, an
 * all-videos row and the Movies folder, plays the video by link, and opens the folder. The
 * fragment is added over the home activity's content so its list can be reached directly.
 */
package com.special.videoplayer.presentation.folders

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.data.AppSettings
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.ExoPlayActivity
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.presentation.video.folders.components.FolderView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavFoldersFragmentTest {
    @get:Rule val host = AppHost().apply {
        File(folder, "Movies").mkdir()
        File(folder, "Movies/holiday.mp4").writeBytes(ByteArray(64))
    }

    @Test
    fun listsTheFoldersPlaysTheLastPlayedVideoAndOpensAFolder() {
        val video = File(host.folder, "Movies/holiday.mp4").path
        // Set before the app starts, so the screen finds it on first load.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).previousVideo = video
        val home = host.start(grant = true) as MainHomeActivity
        val screen = NavFoldersFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.folder_recycler)
        // Only folder rows count; other children are skipped.
        val rows = (0 until list.childCount).mapNotNull { list.getChildAt(it) as? FolderView }
        // The last-played row comes first, then All videos, then the folder.
        assertEquals(listOf("holiday.mp4", "All videos", "Movies"), rows.map { it.folderName.text.toString() })

        rows[0].performClick()
        val played = shadowOf(home).nextStartedActivity
        assertEquals(ExoPlayActivity::class.java.name, played.component!!.className)
        // The saved path goes to the player as its link extra.
        assertEquals(video, played.getStringExtra("link"))

        rows[2].performClick()
        // The folder row moves the home nav host to the videos list.
        assertEquals(R.id.navVideosFragment, Navigation.findNavController(home, R.id.naves).currentDestination!!.id)
    }
}
