/*
 * Wraps one required VideoCard under the name previousVideoCard.
 */
package com.special.videoplayer.presentation.video.folders.models

import com.special.videoplayer.domain.model.VideoCard

data class PreviewVideoCard(
    val previousVideoCard: VideoCard
)
