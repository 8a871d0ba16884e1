/*
 * Immutable snapshot of the video list screen, starting in a loading, non-empty state with no
 * videos.
 */
package com.special.videoplayer.presentation.video.videos.models

import com.special.videoplayer.domain.model.MediaFile

data class VideosState(
    val videos: List<MediaFile> = emptyList(),
    val viewType: Int = 0,
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false
)
