/*
 * Checks how VideoPlayerViewModel turns saved-state extras into what PlaybackHelper plays: a path
 * opens its folder list at that file, a link plays alone, and no extras give nothing to play. A
 * fixed library stands in for the media store. A real ExoPlayer drives a CustomPlayView, whose
 * controller title shows the current item.
 */
package com.special.videoplayer.activities.playerActivity

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.ExoPlayer
import com.special.videoplayer.activities.playerActivity.customView.CustomPlayView
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper
import com.special.videoplayer.domain.model.MediaFile
import domain.repository.VideoLibrary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {
    private val folder = listOf("a", "b", "c").map { MediaFile(name = "$it.mp4", path = "/movies/$it.mp4") }
    /**
     * Always returns the three files above; setVideos does nothing.
     */
    private val library = object : VideoLibrary {
        override fun getVideos() = folder
        override fun setVideos(videos: List<MediaFile>) {}
    }
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
    private val view = CustomPlayView(RuntimeEnvironment.getApplication()).also { it.player = player }

    @After
    fun release() = player.release()

    /**
     * The extras become the saved state the view model reads, and the first UI state is returned.
     */
    private fun open(vararg extras: Pair<String, String>) =
        VideoPlayerViewModel(SavedStateHandle(mapOf(*extras)), library).getUiState().value

    private fun title(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return view.controller.titleText.text.toString()
    }

    @Test
    fun aFolderListOpensAtTheTappedFileAndNextPreviousMoveThroughIt() {
        PlaybackHelper(100).play(player, open("path" to "/movies/b.mp4"))
        // All three files are queued, starting at b.mp4.
        assertEquals(3, player.mediaItemCount)
        assertEquals("b.mp4", title())
        view.controller.nextButton.performClick()
        assertEquals("c.mp4", title())
        view.controller.previousButton.performClick()
        // Two steps back from c.mp4 go through b.mp4 to a.mp4.
        view.controller.previousButton.performClick()
        assertEquals("a.mp4", title())
    }

    @Test
    fun aLinkIsPlayedAsASingleItem() {
        val state = open("link" to "https://example.com/videos/clip.mp4")
        // A link carries no folder list.
        assertNull(state.videoList)
        PlaybackHelper(100).play(player, state)
        assertEquals(1, player.mediaItemCount)
        assertEquals("clip.mp4", title())
    }

    @Test
    fun noExtrasGiveTheOtherSourceAndNothingToPlay() {
        val state = open()
        assertEquals("other", state.sourceType)
        // play reports false when there is nothing to play.
        assertFalse(PlaybackHelper(100).play(player, state))
    }
}
