/*
 * Implements VideoLibrary by reading and replacing the video list held by the wrapped
 * ThumbnailSource; nothing is stored in this adapter.
 */
package data.adapter

import app.data.ThumbnailSource
import com.special.videoplayer.domain.model.MediaFile
import domain.repository.VideoLibrary

internal class VideoLibraryAdapter constructor(
    private val videoListLibrary: ThumbnailSource
) : VideoLibrary {
    override fun getVideos(): List<MediaFile> {
        return videoListLibrary.getVideos()
    }

    override fun setVideos(videos: List<MediaFile>) {
        videoListLibrary.setVideos(videos)
    }
}
