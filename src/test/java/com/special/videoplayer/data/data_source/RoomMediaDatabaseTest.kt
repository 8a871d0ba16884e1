/*
 * Exercises the Room database's DAOs against the on-disk database: directory rows updated and
 * deleted by path, favourites deleted by path, and media files listed by folder and found by path.
 * Every path lookup is given differently cased input, so these tests pin down that path matching
 * ignores case. Room refuses queries on the main thread, so all work runs on Dispatchers.IO.
 */
package com.special.videoplayer.data.data_source

import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.domain.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomMediaDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: RoomMediaDatabase

    @Before
    fun open() = runBlocking(Dispatchers.IO) {
        db = RoomMediaDatabase.getDatabase(context)
        db.clearAllTables()
    }

    @Test
    fun directoryRowIsInsertedUpdatedListedAndDeletedByPath() = runBlocking(Dispatchers.IO) {
        val dao = db.getDirectoryDao()
        dao.insert(MediaDirectory(path = "/storage/Movies", thumb = "/storage/Movies/a.mp4", name = "Movies", mediaCount = 1))
        // The update finds the row even though the path is cased differently; the stored path and
        // name stay as inserted.
        dao.updateDirectoryStats("/STORAGE/movies", "/storage/Movies/b.mp4", 2, 20L, 10L, 300L, 2, "b", 7L)

        val row = dao.getAll().single()
        assertEquals("/storage/Movies", row.path)
        assertEquals("Movies", row.name)
        assertEquals("/storage/Movies/b.mp4", row.thumb)
        assertEquals(2, row.mediaCount)
        assertEquals(300L, row.size)
        assertEquals(7L, row.mediaStoreFolderId)
        // The database is a file under this name, not an in-memory one.
        assertTrue(context.getDatabasePath("sx_video_player_db").exists())

        dao.deleteByPath("/storage/MOVIES")
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun favoriteIsDeletedByPath() = runBlocking(Dispatchers.IO) {
        val sql = db.openHelper.writableDatabase
        // The row is inserted with raw SQL straight into the table.
        sql.execSQL("INSERT INTO sxFavorites (full_path, filename, parent_path) VALUES (?, ?, ?)", arrayOf("/m/A.mp4", "A.mp4", "/m"))
        db.getFavoriteDao().deleteByPath("/M/a.mp4")
        sql.query("SELECT * FROM sxFavorites").use { assertEquals(0, it.count) }
    }

    @Test
    fun mediaFilesAreStoredByFolderAndDeletedByPath() = runBlocking(Dispatchers.IO) {
        val dao = db.getMediaDao()
        // Fields are set away from their defaults, to check that they are stored and read back.
        val clip = MediaFile(name = "a.mp4", path = "/m/a.mp4", parentPath = "/m", taken = 5L, isFavorite = true, content_uri = "content://media/1")
        dao.insertAll(listOf(clip, MediaFile(name = "b.mp4", path = "/n/b.mp4", parentPath = "/n")))

        assertEquals(listOf("/m/a.mp4"), dao.getFolderMedia("/M").map { it.path })
        // The generated id is cleared so the rest of the row can be compared with what was
        // inserted.
        assertEquals(clip, dao.getByPath("/m/A.mp4")?.copy(id = null))

        dao.deleteByPath("/M/a.mp4")
        assertNull(dao.getByPath("/m/a.mp4"))
        // Only the other folder's file is left.
        assertEquals(1, dao.getAll().size)
    }
}
