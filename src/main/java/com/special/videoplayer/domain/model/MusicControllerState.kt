/*
 * Holds an immutable snapshot of playback state, position, repeat and shuffle settings, neighbour
 * availability and the queued MediaItems; its defaults describe a stopped, hidden player with an
 * empty queue.
 */
package com.special.videoplayer.domain.model

import androidx.media3.common.MediaItem

data class MusicControllerState(
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L,
    val title: String? = null,
    val isVisibleView: Boolean = false,
    val duration: Long = 0L,
    val mediaId: String? = null,
    val repeatMode: Int = 0,
    val isShuffled: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrev: Boolean = false,
    val mediaItems: List<MediaItem> = emptyList()
)
