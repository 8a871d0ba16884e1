/*
 * Runs MediaStoreSource against the music service through MusicServiceHost: browsing the library
 * tree, playing from a tapped song with next and previous, and a song disappearing once it is
 * deleted and the library refreshed.
 */
package app.data

import android.Manifest.permission.READ_MEDIA_AUDIO
import androidx.media3.common.MediaItem
import app.appearance.MusicPlayerViewModel
import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicLibraryRefresher
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import data.adapter.MusicCatalogAdapter
import data.adapter.MusicControllerAdapter
import data.adapter.StoragePermissionAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MusicTestApp::class)
class MediaStoreSourceTest {
    /**
     * The files are listed b before a, so the sorted order checked below comes from the service.
     */
    @get:Rule val host = MusicServiceHost(listOf("Music/b song.mp3", "Music/a song.mp3", "Podcasts/talk.mp3"))
    private val source get() = host.source

    private fun titles(items: List<MediaItem>) = items.map { it.mediaMetadata.title.toString() }

    @Test
    fun theRootGivesTheTabsAndEachSectionItsSongs() {
        assertEquals(listOf("Albums", "Songs"), titles(host.children(NewMusicService.ROOT_ID)))
        // Songs are sorted by title, whatever the order of the files.
        assertEquals(listOf("a song", "b song", "talk"), titles(host.children("[songs]")))
        val albums = host.children("[albums]")
        // Albums are named after their folders, and Music holds the two songs from that folder.
        assertEquals(listOf("Music", "Podcasts"), titles(albums))
        assertEquals(listOf("a song", "b song"), titles(host.children(albums[0].mediaId)))
    }

    @Test
    fun aTapPlaysTheListFromThatSongAndNextPreviousMoveTheTitle() {
        val songs = host.children("[songs]")
        // Index 1 is b song, and the whole list, not only that song, becomes the queue.
        source.setPlaylist(1, songs, false)
        host.await { source.getState().value.mediaId == songs[1].mediaId }
        assertEquals(songs.map { it.mediaId }, source.getState().value.mediaItems.map { it.mediaId })

        // The mini player uses the same controller, so next moves to talk and previous moves back
        // to b song.
        val miniPlayer = MusicPlayerViewModel(MusicControllerAdapter(source))
        miniPlayer.playNext()
        host.await { miniPlayer.state.value.title == "talk" }
        miniPlayer.playPrevious()
        host.await { miniPlayer.state.value.title == "b song" }
    }

    @Test
    fun aDeletedSongLeavesTheListOnReload() {
        val context = host.context
        val catalog = MusicCatalogAdapter(MusicLibrary(context, StoragePermissionAdapter(PlaylistSource(context, arrayOf(READ_MEDIA_AUDIO)))))
        val song = catalog.getMusicCards().first { it.title == "a song" }
        // One row is deleted from the device.
        assertEquals(1, runBlocking { catalog.deleteUri(song.uri) })
        MusicLibraryRefresher.refresh(context, catalog)
        // After the refresh the songs node no longer holds a song.
        assertEquals(listOf("b song", "talk"), titles(host.children("[songs]")))
    }
}
