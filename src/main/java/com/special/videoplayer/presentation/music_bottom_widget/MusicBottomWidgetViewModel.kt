/*
 * Builds the state for a bottom music widget by combining the media item list from the music
 * service connection with the now-playing metadata. The playing item is moved to the front, and
 * each item is mapped to a MusicBottomItem. Items arrive through a coroutine started at
 * construction.
 */
package com.special.videoplayer.presentation.music_bottom_widget

import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.presentation.music_bottom_widget.model.MusicBottomItem
import com.special.videoplayer.presentation.music_bottom_widget.model.MusicBottomWidgetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.MusicServiceConnectionRepo

class MusicBottomWidgetViewModel(
    private val musicServiceConnectionRepo: MusicServiceConnectionRepo
) : ViewModel() {

    /**
     * Holds the latest media items; its empty initial value lets combine emit as soon as metadata
     * arrives.
     */
    private val _currentList = MutableStateFlow<List<MediaItem>>(emptyList())

    /**
     * Sharing starts eagerly in viewModelScope, so the default state is exposed until the metadata
     * flow emits its first value.
     */
    val uiState: StateFlow<MusicBottomWidgetState> = combine(
        _currentList,
        musicServiceConnectionRepo.nowPlayingMetadata()
    ) { items, metadata ->
        // The currently playing item goes first, followed by the rest of the list
        val playingItem = items.firstOrNull { metadata.description.mediaId == it.description.mediaId }
        val newItems = items.filter { playingItem?.description?.mediaId != it.description.mediaId }.toMutableList()
        // For items A, B, C with B playing, the filter leaves A, C and this insert gives B, A, C.
        playingItem?.let { newItems.add(0, it) }

        // A null URI, title or subtitle becomes the text "null" through format; playable is true
        // when FLAG_PLAYABLE is set in the flags.
        val data = newItems.map { item ->
            MusicBottomItem(
                item.description.mediaId,
                "%s".format(item.description.mediaUri),
                "%s".format(item.description.iconUri),
                item.flags and MediaItem.FLAG_PLAYABLE != 0,
                "%s".format(item.description.title),
                "%s".format(item.description.subtitle),
                false
            )
        }

        MusicBottomWidgetState(data, metadata)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MusicBottomWidgetState()
    )

    init {
        viewModelScope.launch {
            // Each emitted list replaces the current one, which makes combine rebuild the state.
            musicServiceConnectionRepo.mediaItems().collect { newList ->
                _currentList.update { newList }
            }
        }
    }
}
