/*
 * Builds an Int bit mask with one bit for each media kind found in a list.
 */
package app.extensions

import com.special.videoplayer.domain.model.MediaFile

/** Bit mask of the media kinds present in the list. */
fun List<MediaFile>.mediaTypeMask(): Int {
    // Each kind adds its bit once, however many files match; for example a video and an audio file
    // give 2 + 64 = 66.
    var mask = 0
    if (this.any { it.isImage() }) mask += 1
    if (this.any { it.isVideo() }) mask += 1 shl 1
    if (this.any { it.isGIF() }) mask += 1 shl 2
    if (this.any { it.isRaw() }) mask += 1 shl 3
    if (this.any { it.isSVG() }) mask += 1 shl 4
    if (this.any { it.isPortrait() }) mask += 1 shl 5
    if (this.any { it.isAudio() }) mask += 1 shl 6

    return mask
}
