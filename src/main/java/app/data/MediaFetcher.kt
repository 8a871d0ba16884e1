/*
 * Scans MediaStore into MediaFile rows, prunes and refills the Room media table from each scan,
 * groups the files by parent path into MediaDirectory rows, and publishes the folders not excluded
 * in AppSettings through one StateFlow. load does the background scan that ends in that answer,
 * and each new load cancels the previous one. Folder reads take either the stored rows, after any
 * pending delete, or a fresh scan that also brings the stored rows in step. Hiding compares paths
 * with the excluded folders, matching a folder and everything beneath it.
 */
package app.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.extensions.getIntColumn
import app.extensions.getLongColumn
import app.extensions.getStringColumn
import app.extensions.mediaTypeMask
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import com.special.videoplayer.domain.model.DataResponse
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.domain.model.MediaFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device's videos: read from MediaStore, kept in the Room tables (the files, and a
 * MediaDirectory row per folder), answered without the folders the settings hide. A folder id is
 * the folder's path; "" stands for all videos.
 */
class MediaFetcher(
    private val context: Context,
    private val database: RoomMediaDatabase
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later loads and deletes
     * can still start; all work launched here runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts as a default DataResponse; load writes each finished answer, and refresh may raise
     * isLoading before one arrives.
     */
    private val media = MutableStateFlow(DataResponse<MediaDirectory>())
    /**
     * Set by the first load and never cleared, so observeMedia triggers a fetch only once.
     */
    private var fetchJob: Job? = null
    /**
     * Replaced on each deleteMedia call, so fetchFolderMedia joins only the most recent delete.
     */
    private var deleteJob: Job? = null

    /** Loading, then the shown folders (newest first) or empty; the first observer starts a fetch. */
    fun observeMedia(): StateFlow<DataResponse<MediaDirectory>> {
        // A later observer finds fetchJob set and gets the same flow with no new scan.
        if (fetchJob == null) fetchMedia()
        return media.asStateFlow()
    }

    fun fetchMedia() = refresh(context, false)

    /** Reads the device's videos again; with [showLoading] the answer says loading until then. */
    fun refresh(context: Context, showLoading: Boolean) {
        // Only the flag changes, so the previous folder list stays in the answer while the new
        // scan runs.
        if (showLoading) media.update { it.copy(isLoading = true) }
        load(context)
    }

    /** Drops the file from the database (a folder's read waits for it) and reads the device again. */
    fun deleteMedia(path: String) {
        // The delete runs on its own coroutine and is not ordered with the scan that load starts
        // right after it.
        deleteJob = scope.launch { database.getMediaDao().deleteByPath(path) }
        load(context)
    }

    /** The folder's videos as the database holds them, handed to [callback]. */
    suspend fun fetchFolderMedia(
        context: Context,
        folderId: String?,
        isVideo: Boolean,
        withHidden: Boolean,
        callback: (List<MediaFile>) -> Unit
    ) {
        // Null when nothing has been deleted; joining a job that has already finished returns at
        // once.
        deleteJob?.join()
        val dao = database.getMediaDao()
        // For all videos (null or empty id), hidden folders are dropped here unless withHidden is
        // set; a named folder is returned whole even if it is excluded.
        val files = if (folderId.isNullOrEmpty()) dao.getAll().filter { withHidden || shown(context, it.parentPath) }
        else dao.getFolderMedia(folderId)
        // Applied last, so it keeps only the rows whose isVideo() equals the flag, from whichever
        // set was chosen.
        callback(files.filter { it.isVideo() == isVideo })
    }

    /** The folder's videos as the device has them now; the database is brought in step. */
    suspend fun fetchMediaList(context: Context, folderId: String?, withHidden: Boolean, isVideo: Boolean) =
        withContext(Dispatchers.IO) {
            // Filtering comes before the sync, so with an empty id and withHidden false, rows
            // under excluded folders fall outside kept and are removed from the table below.
            val files = scan(context, isVideo).filter {
                if (folderId.isNullOrEmpty()) withHidden || shown(context, it.parentPath) else it.parentPath == folderId
            }
            val dao = database.getMediaDao()
            // Paths are the key for pruning: a stored row whose path is missing from this scan is
            // deleted, for example a file removed from the device.
            val kept = files.map { it.path }.toSet()
            (if (folderId.isNullOrEmpty()) dao.getAll() else dao.getFolderMedia(folderId))
                .filter { it.path !in kept }.forEach { dao.deleteByPath(it.path) }
            // The scanned rows are written only after the stale ones are gone.
            dao.insertAll(files)
            files
        }

    /** The file at [path] from the database, else from the device; null when neither has it. */
    suspend fun fetchFile(path: String, callback: (MediaFile?) -> Unit) {
        callback(withContext(Dispatchers.IO) {
            // A stored row wins; the fallback scans every device video and compares full paths, so
            // it costs a whole MediaStore query.
            database.getMediaDao().getByPath(path) ?: scan(context, true).firstOrNull { it.path == path }
        })
    }

    /** The device's video (or audio) folders, the hidden ones only [withHidden]. */
    fun fetchDirectories(context: Context, isVideo: Boolean, withHidden: Boolean) = flow {
        // Folders come from a fresh scan, not from the Room tables, and the hidden check tests the
        // folder path itself.
        emit(directories(scan(context, isVideo)).filter { withHidden || shown(context, it.path) })
    }.flowOn(Dispatchers.IO)

    private fun load(context: Context) {
        // Only one scan job is kept, so refreshes in quick succession do not pile up scans.
        fetchJob?.cancel()
        fetchJob = scope.launch {
            // This always scans videos, so the published folder list holds only video folders.
            val files = scan(context, true)
            val dao = database.getMediaDao()
            val kept = files.map { it.path }.toSet()
            // Same prune as fetchMediaList, over the whole table: with stored paths a and b and
            // scanned paths a and c, b is deleted, then a and c are inserted.
            dao.getAll().filter { it.path !in kept }.forEach { dao.deleteByPath(it.path) }
            dao.insertAll(files)
            val dirs = directories(files)
            // Directory rows are written for every folder, hidden ones included; only the
            // published answer drops them.
            store(dirs)
            val shown = dirs.filter { shown(context, it.path) }
            // isEmpty is true when every folder is hidden, as well as when the device has no
            // videos.
            media.value = DataResponse(shown, isLoading = false, isEmpty = shown.isEmpty())
        }
    }

    private suspend fun store(dirs: List<MediaDirectory>) {
        val dao = database.getDirectoryDao()
        // The stored paths are read once, so each folder below is updated or inserted by whether
        // its path is in this set.
        val stored = dao.getAll().map { it.path }.toSet()
        // Folders left with no scanned file lose their row: with /a and /b stored and only /a
        // scanned, /b is deleted.
        stored.filter { path -> dirs.none { it.path == path } }.forEach { dao.deleteByPath(it) }
        dirs.forEach {
            // An existing row is updated field by field rather than replaced.
            if (it.path in stored) with(it) {
                dao.updateDirectoryStats(path, thumb, mediaCount, lastModified, dateTaken, size, mediaTypes, sortValue, mediaStoreFolderId)
            } else dao.insert(it)
        }
    }

    /**
     * Matches the excluded folder itself or anything under it: with /x excluded, /x and /x/y are
     * hidden but /xy is not, because of the added slash.
     */
    private fun shown(context: Context, path: String) =
        AppSettings.getInstance(context).excludedFolders.none { path == it || path.startsWith("$it/") }

    /** One row per folder, in the order of the files (newest first). */
    private fun directories(files: List<MediaFile>) = files.groupBy { it.parentPath }.map { (path, list) ->
        MediaDirectory(
            path = path, thumb = list.first().path, name = File(path).name, mediaCount = list.size,
            lastModified = list.maxOf { it.modified }, dateTaken = list.maxOf { it.taken },
            size = list.sumOf { it.size }, mediaTypes = list.mediaTypeMask(), sortValue = File(path).name,
            mediaStoreFolderId = path.lowercase().hashCode().toLong()
        )
    }

    /** The device's videos (or songs), newest first. */
    private fun scan(context: Context, isVideo: Boolean): List<MediaFile> {
        // isVideo picks the MediaStore table; the same column mapping below serves both.
        val uri = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Sorting by DATE_MODIFIED descending gives the newest-first order that directories relies
        // on for each folder's thumbnail; a null cursor yields an empty list.
        return context.contentResolver.query(uri, null, null, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")
            ?.use { c -> List(c.count) { c.moveToPosition(it); c.toMediaFile(isVideo, uri) } } ?: emptyList()
    }

    /**
     * Maps the cursor's current row; the caller has already moved the cursor to that position.
     */
    private fun Cursor.toMediaFile(isVideo: Boolean, uri: Uri): MediaFile {
        val id = getLongColumn(MediaStore.MediaColumns._ID)
        val path = getStringColumn(MediaStore.MediaColumns.DATA)
        // MediaStore keeps DATE_MODIFIED in seconds; multiplying by 1000 gives milliseconds, like
        // DATE_TAKEN.
        val modified = getLongColumn(MediaStore.MediaColumns.DATE_MODIFIED) * 1000
        // A DATE_TAKEN of zero or less falls back to the modified time, and a path with no parent
        // gets an empty parentPath.
        return MediaFile(
            id = id, name = getStringColumn(MediaStore.MediaColumns.DISPLAY_NAME), path = path,
            parentPath = File(path).parent.orEmpty(), modified = modified,
            taken = getLongColumn(MediaStore.MediaColumns.DATE_TAKEN).takeIf { it > 0 } ?: modified,
            size = getLongColumn(MediaStore.MediaColumns.SIZE),
            type = if (isVideo) MediaFile.TYPE_VIDEO else MediaFile.TYPE_AUDIO,
            videoDuration = getLongColumn(MediaStore.MediaColumns.DURATION), mediaStoreId = id,
            height = getIntColumn(MediaStore.MediaColumns.HEIGHT), width = getIntColumn(MediaStore.MediaColumns.WIDTH),
            mimeType = getStringColumn(MediaStore.MediaColumns.MIME_TYPE),
            content_uri = ContentUris.withAppendedId(uri, id).toString()
        )
    }
}
