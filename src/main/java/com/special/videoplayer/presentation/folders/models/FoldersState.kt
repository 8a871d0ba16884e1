package com.special.videoplayer.presentation.folders.models

import com.android.billingclient.api.Purchase
import com.special.videoplayer.domain.model.VideoCard

/**
 * Starts loading, with errorMsg true and purchase null, until updated.
 */
data class FoldersState(
    val folders: List<VideoCard> = emptyList(),
    val isLoading: Boolean = true,
    val errorMsg: Boolean = true,
    val previousVideo: VideoCard? = null,
    val purchase: List<Purchase>? = null,
    val hasBanner: Boolean = false
)
