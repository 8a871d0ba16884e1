/*
 * Commands the library view model handles: delete one card, or refresh and reload.
 */
package com.special.videoplayer.presentation.music.music_library

import com.special.videoplayer.domain.model.MusicCard

sealed class MusicLibraryEvent {
    data class DeleteMusicCard(val musicCard: MusicCard) : MusicLibraryEvent()
    object Init : MusicLibraryEvent()
}
