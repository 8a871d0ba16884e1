/*
 * Builds the default media-type filter by combining the two type flags with a bitwise or.
 */
package app.helpers

import com.special.videoplayer.domain.model.MediaFile

object DeviceCapabilities {
    /** The player shows videos and music unless the user picks other media types. */
    fun getDefaultFilterMedia() = MediaFile.TYPE_VIDEO or MediaFile.TYPE_AUDIO
}
