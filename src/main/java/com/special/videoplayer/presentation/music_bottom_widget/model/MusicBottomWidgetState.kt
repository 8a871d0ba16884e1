/*
 * Pairs the widget's item list with current track metadata; defaults are an empty list and
 * EMPTY_NOW_PLAYING.
 */
package com.special.videoplayer.presentation.music_bottom_widget.model

import android.support.v4.media.MediaMetadataCompat
import music.EMPTY_NOW_PLAYING

data class MusicBottomWidgetState(
    val list: List<MusicBottomItem> = emptyList(),
    val nowPlaying: MediaMetadataCompat = EMPTY_NOW_PLAYING,
)
