/*
 * State for the album tab screen; the defaults mean loading, with no albums, until any arrive.
 */
package com.special.videoplayer.presentation.musics.music_tabs.music_album.model

import com.special.videoplayer.domain.model.MusicCard

data class AlbumModel(
    val albums: List<MusicCard> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = true,
)
