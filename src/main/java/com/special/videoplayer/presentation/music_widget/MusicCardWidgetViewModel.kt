package com.special.videoplayer.presentation.music_widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.presentation.music_widget.models.MusicWidgetState
import common.observeService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.MusicServiceConnectionRepo

class MusicCardWidgetViewModel(val musicServiceConnectionRepo: MusicServiceConnectionRepo) : ViewModel() {

    val songTitleFlow = musicServiceConnectionRepo.songDuration
    val playbackStateFlow = musicServiceConnectionRepo.playbackState
    val positionFlow = MutableStateFlow(0L)

    /**
     * Observation runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            musicServiceConnectionRepo.observeService()
        }
    }

    /**
     * Emits only after each of the three flows has emitted at least once, then again whenever any
     * of them changes.
     */
    private val generatedState = combine(musicServiceConnectionRepo.nowPlaying, positionFlow, musicServiceConnectionRepo.playbackState) { nowPlaying,
                                                                                              songPosition,
                                                                                              playbackState ->
        MusicWidgetState(nowPlaying = nowPlaying, songPosition = songPosition, playbackState = playbackState)
    }

    /**
     * Eagerly starts collecting at creation, so the state keeps updating even while no view
     * collects it.
     */
    val musicWidgetState = generatedState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MusicWidgetState()
    )

}
