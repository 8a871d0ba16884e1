package com.special.videoplayer.activities.playerActivity.models

import com.special.videoplayer.domain.model.MediaFile

/**
 * What the player plays: the saved folder list (starting at mediaLink, the tapped file), or the
 * single file or link in mediaPath; sourceType is "other" when the intent named neither.
 */
data class VideoListState(
    val videoList: List<MediaFile>? = null,
    val mediaPath: String? = null,
    val mediaLink: String? = null,
    val sourceType: String? = null,
)
