/*
 * Holds one snapshot of the song list screen. The defaults describe a list that is loading and
 * empty, with nothing playing.
 */
package com.special.videoplayer.presentation.songs_list.model

import android.support.v4.media.MediaMetadataCompat
import com.special.videoplayer.domain.model.MusicCard
import playback.PlaybackDefaults.NOTHING_PLAYING

data class SongsListModel(
    val songs: List<MusicCard> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = true,
    val currentPlayingSong: MediaMetadataCompat = NOTHING_PLAYING,
)
