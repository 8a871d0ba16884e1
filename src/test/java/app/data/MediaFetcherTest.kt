/*
 * Checks MediaFetcher over files written to a temporary folder and an in-memory Room database:
 * folder listing and order, hidden folders, lookups by path and by folder, deletion, and the empty
 * and vanished cases.
 */
package app.data

import androidx.room.Room
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import com.special.videoplayer.domain.model.MediaFile
import extensions.deleteFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class MediaFetcherTest {
    @get:Rule val storage = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in memory, so each test starts with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomMediaDatabase::class.java).build()
    private val fetcher = MediaFetcher(context, db)

    @Before
    fun device() {
        // Runs before every test, so the device's media is the files in this test's temporary
        // folder.
        DeviceMediaProvider.install(context, storage.root)
    }

    /**
     * Writes a file whose text is its own path and dates it minutesAgo earlier; 60 gives a file
     * one hour old.
     */
    private fun video(path: String, minutesAgo: Long = 0) = File(storage.root, path).apply {
        parentFile!!.mkdirs()
        writeText(path)
        setLastModified(System.currentTimeMillis() - minutesAgo * 60_000)
    }

    private fun folder(name: String) = File(storage.root, name).path

    /**
     * Blocks until the first emission that is not loading, and returns its folders.
     */
    private fun folders() = runBlocking { fetcher.observeMedia().first { !it.isLoading }.resp }

    @Test
    fun listsFoldersWithCountsNewestFirst() = runBlocking(Dispatchers.IO) {
        // The mp3 is not video, so Music is left out; New's newest file is current and Old's is an
        // hour old, so New comes first with a count of 2.
        video("Old/a.mp4", 60); video("New/b.mp4"); video("New/c.mkv", 5); video("Music/song.mp3")
        val dirs = folders()
        assertEquals(listOf("New" to 2, "Old" to 1), dirs.map { it.name to it.mediaCount })
        // The folders found are also the directory rows saved in the database.
        assertEquals(dirs.map { it.path }.toSet(), db.getDirectoryDao().getAll().map { it.path }.toSet())
    }

    @Test
    fun hiddenFolderIsLeftOutAndShownAgain() {
        video("Old/a.mp4", 60); video("New/b.mp4")
        val settings = AppSettings.getInstance(context)
        settings.excludeFolder(folder("Old"))
        assertEquals(listOf("New"), folders().map { it.name })
        settings.includeFolder(folder("Old"))
        fetcher.refresh(context, true)
        // Old comes back after the refresh, in newest-first order.
        assertEquals(listOf("New", "Old"), folders().map { it.name })
    }

    @Test
    fun findsAFileByPathAndListsOneFoldersVideos() = runBlocking(Dispatchers.IO) {
        val a = video("Old/a.mp4", 60); video("New/b.mp4")
        var found: MediaFile? = null
        fetcher.fetchFile(a.path) { found = it }
        // Compares the name and the MIME type together as one pair.
        assertEquals("a.mp4" to "video/mp4", found?.name to found?.mimeType)
        val listed = fetcher.fetchMediaList(context, folder("Old"), false, true)
        assertEquals(listOf(found), listed)
        var cached: List<MediaFile>? = null
        fetcher.fetchFolderMedia(context, folder("Old"), true, false) { cached = it }
        assertEquals(listed, cached)
        // Passing an empty folder string gives both videos, one from each folder.
        assertEquals(2, fetcher.fetchMediaList(context, "", false, true).size)
    }

    @Test
    fun deletesAVideoFromDeviceAndDatabase() = runBlocking(Dispatchers.IO) {
        val a = video("New/a.mp4"); video("New/b.mp4")
        val file = fetcher.fetchMediaList(context, "", false, true).first { it.path == a.path }
        // One row is removed from the device, and deleteMedia then drops the file on the fetcher's
        // side.
        assertEquals(1, deleteFile(context, file.content_uri))
        fetcher.deleteMedia(file.path)
        // Waits up to 5 seconds for the emission in which New holds one video.
        withTimeout(5000) { fetcher.observeMedia().first { it.resp.singleOrNull()?.mediaCount == 1 } }
        assertFalse(a.exists())
        assertNull(db.getMediaDao().getByPath(a.path))
    }

    @Test
    fun noMediaAndAFolderThatIsGone() = runBlocking(Dispatchers.IO) {
        // Before any file is written, the first settled emission is empty.
        assertTrue(fetcher.observeMedia().first { !it.isLoading }.isEmpty)
        val gone = video("Gone/a.mp4")
        assertEquals(1, fetcher.fetchMediaList(context, folder("Gone"), false, true).size)
        gone.parentFile!!.deleteRecursively()
        assertEquals(emptyList<MediaFile>(), fetcher.fetchMediaList(context, folder("Gone"), false, true))
        // No rows remain in the database for the vanished folder.
        assertEquals(emptyList<MediaFile>(), db.getMediaDao().getFolderMedia(folder("Gone")))
    }
}
