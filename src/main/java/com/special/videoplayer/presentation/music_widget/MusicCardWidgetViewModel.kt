/*
 * Turns the single state flow from MusicController into the widget's MusicWidgetState. Separate
 * mapped flows build media metadata, a playback state and a formatted total duration. A collector
 * started in init copies the position into its own MutableStateFlow. combine then joins metadata,
 * position and playback state, and stateIn keeps the result hot for the view model's lifetime,
 * starting from a default MusicWidgetState.
 */
package com.special.videoplayer.presentation.music_widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.presentation.music_widget.models.MusicWidgetState
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import domain.repository.MusicController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MusicCardWidgetViewModel(val musicServiceConnectionRepo: MusicController) : ViewModel() {

    private val controllerState = musicServiceConnectionRepo.getState()
    /**
     * Converts milliseconds to whole seconds before formatting; for example, a duration of 125000
     * becomes 125 and is shown as 02:05.
     */
    val durationTextFlow = controllerState.map { DateUtils.formatElapsedTime(it.duration / 1000) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Only PLAYING or PAUSED is produced, carrying the controller position and a playback speed of
     * 1f.
     */
    val playbackStateFlow = controllerState.map {
        PlaybackStateCompat.Builder().setState(
            if (it.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED, it.currentPosition, 1f
        ).build()
    }
    private val nowPlaying = controllerState.map {
        MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.title).build()
    }
    /**
     * Starts at 0 and is overwritten from every controller state by the collector below.
     */
    val positionFlow = MutableStateFlow(0L)

    init {
        viewModelScope.launch {
            controllerState.collect { positionFlow.value = it.currentPosition }
        }
    }

    private val generatedState = combine(nowPlaying, positionFlow, playbackStateFlow) { nowPlaying,
                                                                                              songPosition,
                                                                                              playbackState ->
        MusicWidgetState(nowPlaying = nowPlaying, songPosition = songPosition, playbackState = playbackState)
    }

    val musicWidgetState = generatedState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MusicWidgetState()
    )

    /**
     * Decides from the controller's current value at call time, not from the cached
     * musicWidgetState.
     */
    fun playPause() = with(musicServiceConnectionRepo) { if (getState().value.isPlaying) pause() else play() }
}
