/*
 * Describes a media folder: counts, dates, size, location and sort value. Two fixed path values
 * mark the pseudo-folders for favorites and the recycle bin.
 */
package com.special.videoplayer.domain.model

import keys.StringKey

data class MediaDirectory(
    var id : Long? = null,
    var path : String = "",
    var thumb : String = "",
    var name : String = "",
    var mediaCount : Int = 0,
    var lastModified : Long = 0L,
    var dateTaken : Long = 0L,
    var size : Long = 0L,
    var location : Int  = 0,
    var mediaTypes : Int = 0,
    var sortValue : String = "",
    var mediaStoreFolderId: Long = 0L,
    var subFoldersCount: Int = 0,
    var subFolderMediaCount: Int = 0,
) {
    fun areFavorites() = path == "favorites"
    fun isRecycleBin() = path == "recycle_bin"
    /**
     * The key joins path and lastModified, so path /a modified at 5 gives "/a-5", and the key
     * changes whenever the folder's modification time does.
     */
    fun getKey() = StringKey("$path-$lastModified")
}
