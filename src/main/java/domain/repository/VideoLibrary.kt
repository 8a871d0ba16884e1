/*
 * A plain getter and setter pair for the current video list; setVideos replaces the whole list.
 */
package domain.repository

import com.special.videoplayer.domain.model.MediaFile

/** The list of videos the player plays through (the folder the user opened a video from). */
interface VideoLibrary {
    fun getVideos(): List<MediaFile>
    fun setVideos(videos: List<MediaFile>)
}
