/*
 * Holds one immutable snapshot of music player state: position, repeat and shuffle modes, duration
 * text, seek bar length, and the current metadata and playback state, each with a starting
 * default.
 */
package com.special.videoplayer.activities.exoMusicPlayer.models

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import playback.PlaybackDefaults

data class ExoMusicPlayerState(
    val songPosition: Long = 0L,
    val repeatMode: Int = PlaybackStateCompat.REPEAT_MODE_ALL,
    val shuffleMode: Int = PlaybackStateCompat.SHUFFLE_MODE_ALL,
    val currentAudioDuration: String = "",
    val seekBarDuration: Long = 0L,
    val nowPlaying: MediaMetadataCompat = PlaybackDefaults.defaultNowPlaying,
    val playbackState: PlaybackStateCompat = PlaybackDefaults.defaultPlaybackState
)
