package app.data

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import app.appearance.ThemeViewModel
import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicLibraryRefresher
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import data.adapter.MusicCatalogAdapter
import data.adapter.StoragePermissionAdapter
import kotlinx.coroutines.runBlocking
import data.adapter.MusicControllerAdapter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = MusicTestApp::class)
class MediaStoreSourceTest {
    @get:Rule val storage = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val source = MediaStoreSource(context)
    private val service = Robolectric.buildService(NewMusicService::class.java, Intent(MediaLibraryService.SERVICE_INTERFACE))

    /** Plays the host's part: starts the service and hands its binder to whoever binds it. */
    @Before
    fun connectToTheService() {
        shadowOf(context).grantPermissions(READ_MEDIA_AUDIO)
        listOf("Music/b song.mp3", "Music/a song.mp3", "Podcasts/talk.mp3").forEach {
            File(storage.root, it).apply { parentFile!!.mkdirs() }.writeText(it)
        }
        DeviceMediaProvider.install(context, storage.root)
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, NewMusicService::class.java), service.create().get().onBind(service.intent)
        )
        source.connect(context)
        await { source.getController().value != null }
    }

    @After
    fun stopTheService() {
        source.getController().value?.release()
        service.destroy()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun children(parentId: String): List<MediaItem> {
        val future = source.getController().value!!.getChildren(parentId, 0, Int.MAX_VALUE, null)
        await { future.isDone }
        return future.get().value!!
    }

    private fun titles(items: List<MediaItem>) = items.map { it.mediaMetadata.title.toString() }

    @Test
    fun theRootGivesTheTabsAndEachSectionItsSongs() {
        assertEquals(listOf("Albums", "Songs"), titles(children(NewMusicService.ROOT_ID)))
        assertEquals(listOf("a song", "b song", "talk"), titles(children("[songs]")))
        val albums = children("[albums]")
        assertEquals(listOf("Music", "Podcasts"), titles(albums))
        assertEquals(listOf("a song", "b song"), titles(children(albums[0].mediaId)))
    }

    @Test
    fun aTapPlaysTheListFromThatSongAndNextPreviousMoveTheTitle() {
        val songs = children("[songs]")
        source.setPlaylist(1, songs, false)
        await { source.getState().value.mediaId == songs[1].mediaId }
        assertEquals(songs.map { it.mediaId }, source.getState().value.mediaItems.map { it.mediaId })

        val miniPlayer = ThemeViewModel(MusicControllerAdapter(source))
        miniPlayer.playNext()
        await { miniPlayer.state.value.title == "talk" }
        miniPlayer.playPrevious()
        await { miniPlayer.state.value.title == "b song" }
    }

    @Test
    fun aDeletedSongLeavesTheListOnReload() {
        val catalog = MusicCatalogAdapter(MusicLibrary(context, StoragePermissionAdapter(PlaylistSource(context, arrayOf(READ_MEDIA_AUDIO)))))
        val song = catalog.getMusicCards().first { it.title == "a song" }
        assertEquals(1, runBlocking { catalog.deleteUri(song.uri) })
        MusicLibraryRefresher.refresh(context, catalog)
        assertEquals(listOf("b song", "talk"), titles(children("[songs]")))
    }
}
