/*
 * Loads the children of one media id from saved state through a MediaBrowser that the controller
 * repository supplies, and flags as playing the child whose id matches the controller's current
 * media id. Each non-null browser from the controller flow starts getChildren. Its completion
 * listener hands the future to a coroutine that writes mediaItems and libraryState on the main
 * thread, and musicState combines both with the controller state. Events either delete a card
 * through the catalog or refresh and reload, and their outcomes reach the screen through
 * uiEventFlow.
 */
package com.special.videoplayer.presentation.music.music_library

import android.app.Application
import android.content.Context
import android.content.IntentSender
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.special.videoplayer.MainApp
import com.special.videoplayer.R
import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicLibraryRefresher
import com.special.videoplayer.domain.model.MusicCard
import com.special.videoplayer.presentation.music.model.MusicLibData
import com.special.videoplayer.presentation.music.music_library.models.MusicLibraryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import domain.repository.MusicCatalog
import domain.repository.MusicController

class MusicLibraryViewModel(
    app : Application ,
    savedStateHandle: SavedStateHandle ,
    private val musicCardRepository: MusicCatalog,
    private val musicBrowserServiceRepo: MusicController
) : AndroidViewModel(app) {

    private val mediaItems = MutableStateFlow<List<MediaItem>>(emptyList())

    /**
     * Null when the navigation arguments carried no mediaId; then no children are ever loaded.
     */
    private val mediaId = savedStateHandle.get<String>("mediaId")

    /**
     * Null until the controller flow emits one, and while null loadChildren does nothing.
     */
    private var mediaBrowser : MediaBrowser? = null
    private val libraryState = MutableStateFlow(MusicLibraryModel())
    private val uiEvents = MutableSharedFlow<MusicLibraryUiEvent>()
    val uiEventFlow: SharedFlow<MusicLibraryUiEvent> = uiEvents.asSharedFlow()

    /**
     * Rebuilds albums whenever controller state, items or flags change: with controller mediaId
     * "b" and items a, b, c, only b is marked playing. WhileSubscribed stops the combine when
     * nothing collects, and the default model is the initial value.
     */
    val musicState : StateFlow<MusicLibraryModel> = combine(
        musicBrowserServiceRepo.getState() ,
        mediaItems , libraryState
    ){ musicControllerState , items , model ->
        model.copy(
            albums = items.map {
            MusicLibData(
                it ,
                isPlaying = musicControllerState.mediaId == it.mediaId
            )
        })
    }.stateIn(
        scope = viewModelScope ,
        started = SharingStarted.WhileSubscribed() ,
        initialValue = libraryState.value
    )

    private fun loadChildren(
        context : Context , mediaId : String
    ) {
        // Page 0 with page size Int.MAX_VALUE asks for every child in a single page.
        val childrenFuture = mediaBrowser?.getChildren(
            mediaId ,
            0 ,
            Int.MAX_VALUE ,
            null
        ) ?: return
        childrenFuture.addListener(
            { collectChildren(childrenFuture) } ,
            ContextCompat.getMainExecutor(context)
        )
    }

    private var listJob : Job? = null
    private fun collectChildren(
        childrenFuture: ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>
    ) {
        // Cancels an earlier load still in progress, so a stale list does not replace a newer one.
        listJob?.cancel()
        listJob = viewModelScope.launch(Dispatchers.IO) {
            // A null result or null value ends the job without touching either flow.
            val childrenResult = childrenFuture.get() ?: return@launch
            val items = childrenResult.value ?: return@launch
            // The flag is never reset, so only the first completed load waits 300 ms; later
            // reloads publish at once.
            if(!isLoading) {               // when loading items for first time
                isLoading = true
                delay(300)
            }
            // Both flows change together on the main thread, so an empty list yields isLoading
            // false and isEmpty true in one step.
            withContext(Dispatchers.Main) {
                mediaItems.update { items }
                libraryState.update {
                    it.copy(
                        isLoading = false , isEmpty = items.isEmpty()
                    )
                }
            }
        }
    }

    private var browserJob : Job? = null
    private fun initBrowser() {
        val context = getApplication<MainApp>().applicationContext
        mediaId ?: return
        browserJob?.cancel()
        // Each emitted browser replaces the stored one and triggers a reload; a null emission
        // clears it, so loads return early until a new browser arrives.
        browserJob = musicBrowserServiceRepo.getController().onEach {
            mediaBrowser = it
            if(mediaBrowser != null) loadChildren(context , mediaId)
        }.launchIn(viewModelScope)
    }

    private fun showSnackBar(message : String) {
        // emit on this shared flow suspends until collectors take the value and drops it when none
        // collect; cancelling the pending job leaves only the newest message in flight.
        sendEventJob?.cancel()
        sendEventJob = viewModelScope.launch {
            uiEvents.emit(
                MusicLibraryUiEvent.ShowSnackBar(message = message)
            )
        }
    }

    private var sendEventJob: Job? = null

    fun onEvent(
        event : MusicLibraryEvent ,
        context : Context ,
    ) {
        when (event) {
            is MusicLibraryEvent.DeleteMusicCard -> {
                eventJob?.cancel()
                eventJob = viewModelScope.launch {
                    val result = musicCardRepository.deleteUri(event.musicCard.uri)
                    // An Int counts as a finished delete and triggers a refresh; an IntentSender
                    // goes to the screen with the card's uri; any other result shows the failure
                    // snackbar.
                    when(result){
                        is Int -> {
                            onEvent(event = MusicLibraryEvent.Init , context)
                        }
                        is IntentSender -> {
                            uiEvents.emit(MusicLibraryUiEvent.SendIntentAction(
                                action = result ,
                                uri = event.musicCard.uri
                            ))
                        }
                        else -> {
                            showSnackBar(context.getString(R.string.failed_deleting_music_card))
                        }
                    }
                }
            }
            // The refreshed message is shown even when no browser exists to reload from.
            MusicLibraryEvent.Init -> {
                MusicLibraryRefresher.refresh(context = context,musicCardRepository = musicCardRepository)
                mediaId?.let { loadChildren(context,it) }
                showSnackBar(context.getString(R.string.refreshed_music_libraries))
            }
        }
    }

    private var eventJob : Job? = null

    private var isLoading = false

    /**
     * Must stay below every field declaration: initializers run in order, so a field declared
     * later would be reset after initBrowser had set browserJob.
     */
    init {
        initBrowser()
    }

    /**
     * Null when no card matches; with several matches, the first is returned.
     */
    fun getMusicCard(id : String) : MusicCard? {
        return musicCardRepository.queryMusicById(id).firstOrNull()
    }

    fun playFrom(startIndex : Int) {
        // Plays a snapshot of the items currently shown, from startIndex.
        musicBrowserServiceRepo.setPlaylist(startIndex ,mediaItems.value, false)
    }
}
