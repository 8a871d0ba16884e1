/*
 * Queries the MediaStore audio table and maps each row to a MusicCard. Both reads share one query
 * path, which returns an empty list without read permission or when no cursor comes back. Results
 * are sorted by title, ignoring case. Deletion is handed to the deleteFile extension.
 */
package app.data

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import android.content.ContentUris
import app.extensions.getIntColumn
import app.extensions.getLongColumn
import app.extensions.getNullableStringColumn
import com.special.videoplayer.domain.model.MusicCard
import domain.repository.StorePermissionRepository
import extensions.deleteFile

/** The device's songs from MediaStore audio, read on each call while reading is permitted. */
class MusicLibrary(
    private val context: Context,
    private val permissions: StorePermissionRepository
) {
    /**
     * A non-zero IS_MUSIC leaves out audio rows not flagged as music.
     */
    fun getMusicList() = query("${Media.IS_MUSIC} != 0", null)

    /**
     * The id is bound as a selection argument rather than placed into the SQL text; since _ID is
     * the key, the result has one song or none.
     */
    fun queryMusicById(id: String) = query("${Media._ID} = ?", arrayOf(id))

    /** The rows deleted, the IntentSender that asks the user's consent, or null on failure. */
    suspend fun deleteUri(uri: String) = deleteFile(context, uri)

    private fun query(selection: String, args: Array<String>?): List<MusicCard> {
        // Checked on every call, so a permission granted later takes effect on the next query.
        if (!permissions.hasReadPermission()) return emptyList()
        return context.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI, null, selection, args, "${Media.TITLE} COLLATE NOCASE"
        )?.use { c -> List(c.count) { c.moveToPosition(it); c.toMusicCard() } } ?: emptyList()
    }

    /**
     * The content URI is built from the row id, not read from a column.
     */
    private fun Cursor.toMusicCard(): MusicCard {
        val id = getLongColumn(Media._ID)
        val uri: Uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
        // id narrows the row id to Int while mediaId keeps its full decimal text; size, duration
        // and addedDate stay as strings.
        return MusicCard(
            title = getNullableStringColumn(Media.TITLE),
            path = getNullableStringColumn(Media.DATA),
            uri = uri.toString(),
            mimeType = getNullableStringColumn(Media.MIME_TYPE),
            folderName = getNullableStringColumn(Media.BUCKET_DISPLAY_NAME),
            size = getNullableStringColumn(Media.SIZE),
            duration = getNullableStringColumn(Media.DURATION),
            folderId = getNullableStringColumn(Media.BUCKET_ID),
            id = id.toInt(),
            addedDate = getNullableStringColumn(Media.DATE_ADDED),
            albumId = getIntColumn(Media.ALBUM_ID),
            album = getNullableStringColumn(Media.ALBUM),
            mediaId = id.toString(),
            artist = getNullableStringColumn(Media.ARTIST)
        )
    }
}
