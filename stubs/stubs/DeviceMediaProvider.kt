// Stand-in for the device's media provider (authority "media"): Robolectric has no MediaStore. It
// answers the app's MediaStore queries (video, audio, files), deletes and renames from the real files
// under a folder that stands for the device's storage: names, sizes, dates and folders come from the
// files, the mime type from the extension, the duration from a "_<seconds>s" name ending (else 0).
// Each query loads the files into an in-memory SQLite table, so selections and sort orders are real.
package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.shadows.ShadowContentResolver

class DeviceMediaProvider(private val root: File) : ContentProvider() {

    companion object {
        /** Registers a provider over [root] as the "media" authority of Robolectric's resolver. */
        fun install(context: Context, root: File) = DeviceMediaProvider(root).also {
            it.attachInfo(context, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it)
        }

        private const val COLUMNS = "_id INTEGER, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT, " +
            "media_type INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, " +
            "duration INTEGER, width INTEGER, height INTEGER, bucket_id INTEGER, bucket_display_name TEXT, " +
            "relative_path TEXT, album TEXT, album_id INTEGER, artist TEXT, is_music INTEGER"
        private val TYPES = mapOf(
            "mp4" to "video/mp4", "mkv" to "video/x-matroska", "webm" to "video/webm", "3gp" to "video/3gpp",
            "avi" to "video/avi", "mov" to "video/quicktime", "mp3" to "audio/mpeg", "m4a" to "audio/mp4",
            "ogg" to "audio/ogg", "wav" to "audio/x-wav", "flac" to "audio/flac", "jpg" to "image/jpeg",
            "png" to "image/png"
        )
    }

    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files ($COLUMNS)")
    }

    override fun onCreate() = true

    /**
     * Gives null for every uri in this stub, unlike MediaStore, which gives a mime type for its
     * media uris.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Stores nothing and gives null in this stub, while MediaStore adds a row and returns its new
     * uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        synchronized(db) {
            // The table is rebuilt from the folder on every query, so new, renamed or deleted
            // files show at once, whereas MediaStore lists only what its scanner has indexed.
            db.delete("files", null, null)
            root.walkTopDown().filter { it.isFile }.forEach { db.insert("files", null, row(it)) }
            val id = uri.lastPathSegment?.toLongOrNull()
            val where = listOfNotNull(
                mapOf("video" to "media_type = 3", "audio" to "media_type = 2", "images" to "media_type = 1")[uri.pathSegments.getOrNull(1)],
                id?.let { "_id = ?" },
                selection?.let { "($it)" }
            ).joinToString(" AND ").ifEmpty { null }
            val whereArgs = listOfNotNull(id?.toString()) + args.orEmpty()
            db.query("files", projection, where, whereArgs.toTypedArray(), null, null, sortOrder).apply { count }
        }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        files(uri, selection, args).count { it.delete() }

    /** A new display name renames the files in their folder. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return 0
        return files(uri, selection, args).count { it.renameTo(File(it.parentFile, name)) }
    }

    private fun files(uri: Uri, selection: String?, args: Array<String>?) =
        query(uri, arrayOf("_data"), selection, args, null).use { c ->
            List(c.count) { c.moveToPosition(it); File(c.getString(0)) }
        }

    private fun row(file: File) = ContentValues().apply {
        val mime = TYPES[file.extension.lowercase()]
        val folder = file.parentFile!!
        put("_id", file.absolutePath.hashCode().toLong() and 0x7fffffffL)
        put("_data", file.absolutePath)
        put("_display_name", file.name)
        put("title", file.nameWithoutExtension)
        put("mime_type", mime)
        put("media_type", when (mime?.substringBefore('/')) { "image" -> 1; "audio" -> 2; "video" -> 3; else -> 0 })
        put("_size", file.length())
        put("date_added", file.lastModified() / 1000)
        put("date_modified", file.lastModified() / 1000)
        put("datetaken", file.lastModified())
        put("duration", Regex("_(\\d+)s$").find(file.nameWithoutExtension)?.groupValues?.get(1)?.toLong()?.times(1000) ?: 0L)
        // Width and height are always 0 here, where MediaStore fills them from the video or image
        // itself.
        put("width", 0)
        put("height", 0)
        put("bucket_id", folder.absolutePath.lowercase().hashCode().toLong())
        put("bucket_display_name", folder.name)
        put("relative_path", folder.relativeTo(root).path.let { if (it.isEmpty()) "" else "$it/" })
        put("album", folder.name)
        put("album_id", folder.absolutePath.hashCode().toLong() and 0x7fffffffL)
        // The artist is fixed here, where MediaStore reads it from the file's tags.
        put("artist", "<unknown>")
        put("is_music", if (mime?.startsWith("audio") == true) 1 else 0)
    }
}
