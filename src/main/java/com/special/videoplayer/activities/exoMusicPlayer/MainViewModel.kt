/*
 * Merges the music service's playback data into one StateFlow for a player screen. Metadata,
 * playback state, title, duration, repeat and shuffle flows are taken from the repo once, at
 * construction, and the position is polled into a local flow. Two nested combine calls build
 * ExoMusicPlayerState: the inner one joins five flows and the outer one copies metadata and
 * playback state in. Both flows start eagerly in viewModelScope, so they run until the ViewModel
 * is cleared, when the repo is released.
 */
package com.special.videoplayer.activities.exoMusicPlayer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.activities.exoMusicPlayer.models.ExoMusicPlayerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.MusicListLibraryRepo
import repository.MusicServiceConnectionRepo

class MainViewModel(
    private val musicListLibraryRepo: MusicListLibraryRepo,
    val musicServiceConnectionRepo: MusicServiceConnectionRepo,
) : ViewModel() {
    private val metadata: StateFlow<MediaMetadataCompat> = musicServiceConnectionRepo.getMetadata()
    private val playbackState: StateFlow<PlaybackStateCompat?> = musicServiceConnectionRepo.getPlaybackState()
    private val title: StateFlow<String> = musicServiceConnectionRepo.getTitle()
    private val duration: StateFlow<Long> = musicServiceConnectionRepo.getDuration()
    private val repeatMode: StateFlow<Int> = musicServiceConnectionRepo.getRepeatMode()
    private val shuffleMode: StateFlow<Int> = musicServiceConnectionRepo.getShuffleMode()
    /**
     * Public, nullable-typed view from a second getMetadata() call, separate from the private
     * metadata that feeds state.
     */
    val currentMetadata: StateFlow<MediaMetadataCompat?> = musicServiceConnectionRepo.getMetadata()

    /**
     * The repo supplies no position flow, so the position is polled into this flow and reads 0
     * until the first poll.
     */
    private val positionState = MutableStateFlow(0L)
    val position = positionState.asStateFlow()

    init {
        // Keeps positionState in step with the player's current position
        viewModelScope.launch {
            // Ends only when viewModelScope is cancelled on clear; delay suspends rather than
            // blocks, so position refreshes about three times a second.
            while (true) {
                val getCurrentPos = musicServiceConnectionRepo.getPlayer().getCurrentPosition()
                positionState.value = getCurrentPos
                delay(300)
            }
        }
    }

    /**
     * The inner combine stops at five flows, the largest typed overload; a null playback state
     * falls back to the inner state's value, which the inner combine never sets, so it is
     * ExoMusicPlayerState's default.
     */
    val state = combine(
        combine(
            position, repeatMode, shuffleMode, title, duration,
        ) { position, repeatMode, shuffleMode, title, duration ->
            ExoMusicPlayerState(
                position,
                repeatMode,
                shuffleMode,
                title,
                duration,
        )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ExoMusicPlayerState(),
        ),
        metadata, playbackState
    ) { state, metadata, playbackState ->
        state.copy(
            nowPlaying = metadata,
            playbackState = playbackState ?: state.playbackState,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ExoMusicPlayerState(),
    )

    override fun onCleared() {
        musicServiceConnectionRepo.release()
    }
}
