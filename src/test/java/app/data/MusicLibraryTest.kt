/*
 * Checks that MusicLibrary lists only audio, sorted by title, finds a song by its id, and lists
 * nothing without the read permission.
 */
package app.data

import android.Manifest.permission.READ_MEDIA_AUDIO
import data.adapter.StoragePermissionAdapter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class MusicLibraryTest {
    @get:Rule val storage = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    private fun library(): MusicLibrary {
        // Each file's text is its own path; the mp4 must not appear among the songs.
        listOf("Music/b song_200s.mp3", "Music/A song.mp3", "Movies/clip.mp4").forEach {
            File(storage.root, it).apply { parentFile!!.mkdirs() }.writeText(it)
        }
        DeviceMediaProvider.install(context, storage.root)
        return MusicLibrary(context, StoragePermissionAdapter(PlaylistSource(context, arrayOf(READ_MEDIA_AUDIO))))
    }

    @Test
    fun listsTheSongsAndFindsOneById() {
        shadowOf(context).grantPermissions(READ_MEDIA_AUDIO)
        val library = library()
        val songs = library.getMusicList()
        // The clip is left out, and the titles drop the file extension.
        assertEquals(listOf("A song", "b song_200s"), songs.map { it.title })
        // The album is the folder name, and the duration comes back as the string 200000.
        assertEquals("Music" to "200000", songs[1].album to songs[1].duration)
        assertEquals(songs[1], library.queryMusicById(songs[1].mediaId!!).single())
    }

    @Test
    fun noSongsWithoutReadPermission() {
        // This test never calls grantPermissions, so the permission is denied and the list is
        // empty.
        assertEquals(emptyList<Any>(), library().getMusicList())
    }
}
