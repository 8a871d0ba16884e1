/*
 * Runs the songs tab. It stores the repository's song list in saved state and combines it with an
 * empty flag and the service's current song into one UI state. Delete requests go to the
 * repository, and the result decides one outcome: reload the list, send the UI a pending delete
 * request, or send it a message over a one-shot channel.
 */
package com.special.videoplayer.presentation.musics.music_tabs.songs

import android.content.Context
import android.content.IntentSender
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MusicCard
import com.special.videoplayer.presentation.musics.music_tabs.songs.model.SongsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lc.MusicCardRepository
import lc.MusicListLibraryRepository
import lc.MusicServiceConnectionRepository
import xc.SongEvent
import xc.SongsUiEvent

class SongsViewModel(
    private val musicCardRepository: MusicCardRepository,
    private val musicListLibraryRepo: MusicListLibraryRepository,
    private val musicServiceConnectionRepo: MusicServiceConnectionRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Kept so that loadSongs can cancel the previous collection before it starts another, which
     * leaves one writer of songs_items.
     */
    private var songsJob: Job? = null
    private var eventJob: Job? = null

    /**
     * Reads the songs_items entry that loadSongs writes; null means no list has been stored yet,
     * and uiState reports that as loading.
     */
    private val _songs = savedStateHandle.getStateFlow<List<MusicCard>?>("songs_items", null)
    private val _isEmpty = MutableStateFlow(false)

    val playbackState: StateFlow<PlaybackStateCompat> = musicServiceConnectionRepo.playbackState

    /**
     * Default rendezvous channel, so send suspends until the UI collects; receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventChannel = Channel<SongsUiEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Starts eagerly so state is built before any UI subscribes. isLoading stays true until the
     * first list is stored; isEmpty follows _isEmpty, true when the last list was
     * empty.
     */
    val uiState = combine(_songs, _isEmpty, musicServiceConnectionRepo.currentSong) { songs, isEmpty, playing ->
        SongsModel(
            songs = if (songs.isNullOrEmpty()) emptyList() else songs,
            isLoading = songs == null,
            isEmpty = isEmpty,
            currentPlayingSong = playing
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SongsModel())

    init {
        loadSongs()
    }

    override fun onCleared() {
        songsJob?.cancel()
        eventJob?.cancel()
    }

    private fun loadSongs() {
        // Cancelling first means that a reload after a delete does not leave two collectors
        // writing the same key.
        songsJob?.cancel()
        songsJob = musicCardRepository
            .observeSongs()
            .onEach { songs ->
                savedStateHandle["songs_items"] = songs
                // Emptiness is tracked apart from the list, because uiState turns both a null list
                // and an empty one into emptyList.
                _isEmpty.update { songs.isEmpty() }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: SongEvent, context: Context? = null) {
        when (event) {
            is SongEvent.DeleteSong -> viewModelScope.launch {
                // The result type picks the outcome: an Int counts as a finished delete, an
                // IntentSender goes to the UI with the song uri so the UI can launch it, and any
                // other value leads to a failure message.
                when (val result = musicCardRepository.deleteSong(event.song.uri)) {
                    //deleted event
                    is Int -> onEvent(SongEvent.Deleted)
                    //hand the delete request to the UI
                    is IntentSender -> eventChannel.send(
                        SongsUiEvent.PendingDelete(
                            intentSender = result,
                            uri = event.song.uri
                        )
                    )

                    else -> context?.let {
                        // The string needs a Context to resolve, so without one no failure message
                        // is sent.
                        it.getString(R.string.could_not_delete)?.let { message ->
                            viewModelScope.launch {
                                eventChannel.send(SongsUiEvent.ShowMessage(message))
                            }
                        }
                    }
                }
            }

            is SongEvent.Deleted -> {
                // Restarts the observation. When this branch is reached from the Int case above,
                // no context is passed on, so only the reload happens.
                loadSongs()
                context?.let {
                    it.getString(R.string.deleted)?.let { message ->
                        viewModelScope.launch {
                            eventChannel.send(SongsUiEvent.ShowMessage(message))
                        }
                    }
                }
            }
        }
    }
}
