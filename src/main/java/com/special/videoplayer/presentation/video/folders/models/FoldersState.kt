package com.special.videoplayer.presentation.video.folders.models

import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.domain.model.VideoCard

/**
 * Starts loading, with isEmpty false, until updated. isEmpty is set when the folder list is empty.
 */
data class FoldersState(
    val mediaDirectories: List<MediaDirectory> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val previousVideo: VideoCard? = null
)
