/*
 * Immutable state of an album list with loading and empty flags; a default instance reports both
 * as true.
 */
package com.special.videoplayer.presentation.music.music_library.models

import com.special.videoplayer.presentation.music.model.MusicLibData

data class MusicLibraryModel(
    val albums: List<MusicLibData> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = true,
)
