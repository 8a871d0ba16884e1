package com.special.videoplayer.presentation.music.model

import androidx.media3.common.MediaItem

/** One row of a music list: a library item, and whether it is the one playing. */
data class MusicLibData(val mediaItem: MediaItem, val isPlaying: Boolean)
