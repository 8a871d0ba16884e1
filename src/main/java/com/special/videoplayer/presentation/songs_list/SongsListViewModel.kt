/*
 * Loads the songs that share a folder with the MusicCard stored in saved state under "musicCard",
 * and handles deletion requests for them. Loading filters the whole catalog on the IO dispatcher,
 * writes the result into SavedStateHandle and sets an empty flag. These two values and the
 * controller's playback state are combined into one SongsListModel stream. Deletion outcomes and
 * messages reach the UI through a single channel, and a successful deletion triggers a reload.
 */
package com.special.videoplayer.presentation.songs_list

import android.content.Context
import android.content.IntentSender
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MusicCard
import com.special.videoplayer.presentation.music.music_library.MusicLibraryEvent
import com.special.videoplayer.presentation.music.music_library.MusicLibraryUiEvent
import com.special.videoplayer.presentation.songs_list.model.SongsListModel
import domain.repository.MusicCatalog
import domain.repository.MusicController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SongsListViewModel(val musicCardRepository: MusicCatalog, val musicServiceConnectionRepo: MusicController, private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        /**
         * The loaded list is kept in SavedStateHandle under this key, so it can be restored with
         * the handle instead of only living in memory.
         */
        private const val STATE_KEY_SONGS = "songs_items_list"
    }

    private var songsJob: Job? = null
    private var eventJob: Job? = null
    var playJob: Job? = null

    /**
     * Only loadSongs writes this value; until then it stays null, which state reports as loading.
     */
    private val songsItems = savedStateHandle.getStateFlow<List<MusicCard>?>(STATE_KEY_SONGS, null)

    /**
     * Starts false, so an unfinished load is not shown as an empty folder.
     */
    private val isEmptyState = MutableStateFlow(false)

    val playbackState = musicServiceConnectionRepo.getState()
    /**
     * Carries both delete confirmation requests and snackbar messages; receiveAsFlow hands each
     * event to only one collector.
     */
    private val deleteRequests = Channel<MusicLibraryUiEvent>()
    val deleteRequestFlow = deleteRequests.receiveAsFlow()

    init {
        loadSongs()
    }

    // The songs stay null until the first load, which marks the list as still loading.
    val state: StateFlow<SongsListModel> = combine(
        songsItems,
        isEmptyState,
        musicServiceConnectionRepo.getState().map {
            // Only the media id is copied into the metadata, so the list can match the playing row
            // by id alone.
            MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId).build()
        }
    ) { songs, isEmpty, currentPlayingAudio ->
        SongsListModel(
            if (songs.isNullOrEmpty()) emptyList() else songs,
            songs == null,
            isEmpty,
            currentPlayingAudio
        )
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, SongsListModel())


    override fun onCleared() {
        songsJob?.cancel()
        eventJob?.cancel()
    }

    private fun loadSongs() {
        // Without a "musicCard" entry nothing is loaded, songs stay null and the screen keeps
        // reporting loading.
        val musicCard = savedStateHandle.get<MusicCard>("musicCard")
        musicCard?.let {
            // Cancelling the previous job stops an older load from overwriting a newer one after a
            // delete-triggered reload.
            songsJob?.cancel()
            // Keeps only catalog entries whose folderId equals the given card's; a folder with no
            // matches yields an empty list and sets the empty flag.
            songsJob = flow { emit(musicCardRepository.getMusicCards().filter { song -> song.folderId == it.folderId }) }.flowOn(Dispatchers.IO).onEach {
                savedStateHandle[STATE_KEY_SONGS] = it
                isEmptyState.value = it.isEmpty()
            }.launchIn(viewModelScope)
        }
    }

    /**
     * A null context still runs deletion and reloads, but no snackbar text is produced.
     */
    fun onEvent(event: MusicLibraryEvent, context: Context?) {
        when (event) {
            is MusicLibraryEvent.DeleteMusicCard -> {
                viewModelScope.launch {
                    // An Int result means the song was deleted; an IntentSender still needs the user's confirmation.
                    when (val result = musicCardRepository.deleteUri(event.musicCard.uri)) {
                        is IntentSender -> {
                            deleteRequests.send(MusicLibraryUiEvent.SendIntentAction(result, event.musicCard.uri))
                        }

                        is Int -> {
                            // The list reloads, and the caller's context shows the deleted message.
                            onEvent(MusicLibraryEvent.Init, context)
                        }

                        else -> {
                            // Any result that is neither an IntentSender nor an Int, including
                            // null, is reported as a failed deletion.
                            context?.getString(R.string.failed_deleting_music_card)
                                ?.let {
                                    viewModelScope.launch {
                                        showMessage(it)
                                    }
                                }
                        }
                    }
                }
            }

            is MusicLibraryEvent.Init -> {
                // Reloads the folder before queuing the deletion message; both also run when Init
                // is sent directly.
                loadSongs()
                context?.getString(R.string.file_delete_msg)
                    ?.let {
                        viewModelScope.launch {
                            showMessage(it)
                        }
                    }
            }
        }
    }

    /**
     * The channel has no buffer, so send suspends until a collector takes the event.
     */
    private suspend fun showMessage(message: String) = deleteRequests.send(MusicLibraryUiEvent.ShowSnackBar(message))
}
