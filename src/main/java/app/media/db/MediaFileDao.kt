/*
 * Writes suspend, while the three reads block the caller. getByPath returns null when no row
 * matches.
 */
package app.media.db

import com.special.videoplayer.domain.model.MediaFile

/** Rows of sxMediaFile; paths match ignoring ASCII case. */
interface MediaFileDao {
    suspend fun insertAll(files: List<MediaFile>)
    suspend fun deleteByPath(path: String)
    fun getAll(): List<MediaFile>
    fun getFolderMedia(parentPath: String): List<MediaFile>
    fun getByPath(path: String): MediaFile?
}
