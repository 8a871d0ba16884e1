package com.special.videoplayer.presentation.videos.models

import com.special.videoplayer.domain.model.VideoCard
import x7.NativeAd

/**
 * isLoading starts true so the first render shows loading before any videos arrive.
 */
data class VideosState(
    val videos: List<VideoCard> = emptyList(),
    val viewType: Int = 0,
    val isLoading: Boolean = true,
    val errorMsg: Boolean = false,
    val nativeAd: NativeAd? = null,
    val hasBannerAd: Boolean = false
)
