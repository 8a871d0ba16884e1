/*
 * One shared list reference: setVideos swaps it whole, and @Volatile lets a reader on another
 * thread see the latest list.
 */
package app.data

import com.special.videoplayer.domain.model.MediaFile

/** Holds the video list that the player steps through, as the video screens last saved it. */
class ThumbnailSource {
    @Volatile private var videos: List<MediaFile> = emptyList()

    fun getVideos() = videos

    fun setVideos(videos: List<MediaFile>) {
        this.videos = videos
    }
}
