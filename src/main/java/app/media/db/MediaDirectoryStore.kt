/*
 * Writes suspend, but getAll is a plain call that blocks its caller. updateDirectoryStats rewrites
 * a directory's summary fields, which are found by its path.
 */
package app.media.db

import com.special.videoplayer.domain.model.MediaDirectory

/** Rows of sxMediaDirectories; paths match ignoring ASCII case. */
interface MediaDirectoryStore {
    suspend fun insert(directory: MediaDirectory)
    suspend fun deleteByPath(path: String)
    suspend fun updateDirectoryStats(
        path: String, thumbnail: String, mediaCount: Int, lastModified: Long, dateTaken: Long,
        size: Long, mediaTypes: Int, sortValue: String, mediaStoreFolderId: Long
    )
    fun getAll(): List<MediaDirectory>
}
