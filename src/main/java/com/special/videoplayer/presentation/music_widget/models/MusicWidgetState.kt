/*
 * Holds what the music widget shows: the current track's metadata, a position and the playback
 * state, each with an empty default.
 */
package com.special.videoplayer.presentation.music_widget.models

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import playback.PlaybackDefaults

data class MusicWidgetState(
    val nowPlaying: MediaMetadataCompat = PlaybackDefaults.NOTHING_PLAYING,
    val songPosition: Long = 0,
    val playbackState: PlaybackStateCompat = PlaybackDefaults.EMPTY_PLAYBACK_STATE
)
