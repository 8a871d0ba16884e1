/*
 * Mutable record of one media file, with paths, timestamps, size, dimensions and a single type
 * bit.
 */
package com.special.videoplayer.domain.model

/**
 * A row of sxMediaFile. type holds one of the TYPE_* bits that mediaTypeMask() combines.
 */
data class MediaFile(
    var id: Long? = null,
    var name: String = "",
    var path: String = "",
    var parentPath: String = "",
    var modified: Long = 0L,
    var taken: Long = 0L,
    var size: Long = 0L,
    var type: Int = TYPE_VIDEO,
    var videoDuration: Long = 0L,
    var isFavorite: Boolean = false,
    var deletedTS: Long = 0L,
    var mediaStoreId: Long = 0L,
    var height: Int = 0,
    var width: Int = 0,
    var mimeType: String = "",
    var content_uri: String = "",
) {
    /**
     * Each check compares the whole type value, so a value holding two bits, such as 3 (IMAGE plus
     * VIDEO), matches none of them.
     */
    fun isImage() = type == TYPE_IMAGE
    fun isVideo() = type == TYPE_VIDEO
    fun isGIF() = type == TYPE_GIF
    fun isRaw() = type == TYPE_RAW
    fun isSVG() = type == TYPE_SVG
    fun isPortrait() = type == TYPE_PORTRAIT
    fun isAudio() = type == TYPE_AUDIO

    companion object {
        /**
         * Each constant is a distinct power of two, so they can be ORed without overlap: IMAGE |
         * GIF is 5.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_GIF = 4
        const val TYPE_RAW = 8
        const val TYPE_SVG = 16
        const val TYPE_PORTRAIT = 32
        const val TYPE_AUDIO = 64
    }
}
