/*
 * Immutable state for the songs tab; the defaults mean loading, no songs, and defaultMetadata as
 * the playing song until the view model fills in values.
 */
package com.special.videoplayer.presentation.musics.music_tabs.songs.model

import android.support.v4.media.MediaMetadataCompat
import com.special.videoplayer.domain.model.MusicCard
import hc.defaultMetadata

data class SongsModel(
    val songs: List<MusicCard> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = true,
    val currentPlayingSong: MediaMetadataCompat = defaultMetadata
)
