/*
 * Supplies the album list for the album screen. On creation it collects the repository's albums,
 * stores each list in the saved state and sets a flag when the list is empty. The public albums
 * flow combines that stored list with the flag into an AlbumModel. A recreated view model
 * therefore starts from the last stored list before the repository emits again.
 */
package com.special.videoplayer.presentation.musics.music_tabs.music_album

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.special.videoplayer.domain.model.MusicCard

import com.special.videoplayer.presentation.musics.music_tabs.music_album.model.AlbumModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import pe.g0_2

import repository.AdmobAdsSourceRepo
import repository.MusicCardRepository

@HiltViewModel
class SongsAlbumViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    musicCardRepository: MusicCardRepository,
    val admobAdsSourceRepo: AdmobAdsSourceRepo,
) : ViewModel() {

    /**
     * Null until the first list is stored, and the model reports that null as not yet loaded.
     */
    private val songsFlow = savedStateHandle.getStateFlow<List<MusicCard>?>("songs_albums_items", null)
    val emptyState = MutableStateFlow(false)
    private val albumsFlow = musicCardRepository.albums()

    init {
        albumsFlow.onEach { albums ->
            savedStateHandle["songs_albums_items"] = albums
            emptyState.update { albums.isEmpty() }
        }.launchIn(viewModelScope)
    }

    /**
     * Example: before any emission, songsFlow is null, which gives an empty list with the second
     * flag true. An emitted empty list gives an empty list, the second flag false and emptyState
     * true.
     */
    val albums: StateFlow<AlbumModel> =
        combine(
            songsFlow,
            emptyState,
        ) { albums, emptyState ->
            AlbumModel(
                if (albums.isNullOrEmpty()) emptyList() else albums,
                albums == null,
                emptyState,
            )
        }.stateIn(
            viewModelScope,
            g0_2.a_2.a(),
            AlbumModel()
        )
}
