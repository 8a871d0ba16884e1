/*
 * Holds the video list for one folder and drives its loading, view-type toggle, deletion and
 * rename. reset reads folderId and videoCount from the saved state, marks the screen as loading,
 * and asks MediaFetcher for the folder's media on an IO coroutine. Each delivered list is
 * deduplicated by path, sorted by taken and published, and then refetchVideos runs a second fetch.
 * Deletion and rename report back through the events flow, and on success removeMedia drops the
 * entry and calls reset again.
 */
package com.special.videoplayer.presentation.video.videos

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.MediaFetcher
import extensions.deleteFile
import app.extensions.getAppPreferences
import com.special.videoplayer.MainApp
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MediaFile
import com.special.videoplayer.presentation.video.videos.models.VideosState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.repository.VideoLibrary

class VideosViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoListLibraryRepo: VideoLibrary,
    private val mediaFetcher: MediaFetcher,
    app: Application
) : AndroidViewModel(app) {

    /**
     * One-off messages and intent requests for the UI; with no replay, an event emitted while
     * nothing collects is not kept.
     */
    private val _events = MutableSharedFlow<VideosUiEvent>()
    val events: SharedFlow<VideosUiEvent> = _events.asSharedFlow()

    /**
     * Kept so that a new reset or refetch cancels the previous coroutine before launching its own.
     */
    private var resetJob: Job? = null
    private var refetchJob: Job? = null
    private val _state = MutableStateFlow(VideosState())
    val state: StateFlow<VideosState> = _state.asStateFlow()

    /**
     * Loading starts as soon as the view model is created, using the application context rather
     * than an activity.
     */
    init {
        val context = getApplication<MainApp>().applicationContext
        reset(context)
    }

    /**
     * Second pass after reset. Its list replaces the shown one only on a size mismatch, e.g. 10
     * shown and 9 fetched replaces it, 10 and 10 keeps it, and loading ends either way.
     */
    private fun refetchVideos(context: Context, folderId: String?) {
        refetchJob?.cancel()
        refetchJob = viewModelScope.launch {
            val videoListFromDb = async(Dispatchers.IO) {
                mediaFetcher.fetchMediaList(context, folderId, false, true)
            }.await()

            _state.update { state ->

                // keep the current list unless the number of videos changed
                var videos = state.videos
                if (videoListFromDb.size != videos.size) {
                    videos = videoListFromDb
                }

                // Dedup and sort run again because a replacing list arrives unsorted from the
                // fetcher.
                state.copy(
                    videos = videos
                        .distinctBy { video -> video.path }
                        .sortedBy { video -> video.taken }
                        .toList(),
                    isLoading = false,
                    isEmpty = videos.isEmpty()
                )
            }
        }
    }

    /**
     * Reloads the folder from scratch; the view type is re-read from preferences so a toggle
     * persisted earlier is applied here.
     */
    private fun reset(context: Context) {
        val folderId = savedStateHandle.get<String>("folderId")
        val prevVideosCount = savedStateHandle.get<Int>("videoCount")
        val viewType = context.getAppPreferences().itemViewType
        _state.update { state ->
            state.copy(
                viewType = viewType,
                isLoading = true,
                isEmpty = false
            )
        }

        resetJob?.cancel()
        resetJob = viewModelScope.launch(Dispatchers.IO) {
            // Every list the callback delivers is published, and each delivery starts a refetch
            // that cancels any refetch still running.
            mediaFetcher.fetchFolderMedia(context, folderId, true, false) { videos ->
                _state.update {
                    it.copy(
                        videos = videos
                            .distinctBy { video -> video.path }
                            .sortedBy { video -> video.taken }
                            .toList(),
                        viewType = viewType,
                        isLoading = if (prevVideosCount != null) {
                            // Loading ends early only when the saved videoCount matches this
                            // result and it is non-empty, e.g. saved 12 and 12 found gives false;
                            // 8 found stays true until refetchVideos finishes.
                            if (prevVideosCount == videos.size) {
                                videos.isEmpty()
                            } else {
                                true
                            }
                        } else {
                            // With no saved count, the spinner stays on until refetchVideos clears
                            // it.
                            true
                        },
                        isEmpty = videos.isEmpty()
                    )
                }

                // Runs after the state update, so the refetch compares against the list just
                // published.
                refetchVideos(context, folderId)
            }
        }
    }

    /**
     * Reads the premium flag from preferences on every call; nothing is cached here.
     */
    fun isEnabled(context: Context): Boolean {
        return context.getAppPreferences().hasPremium
    }

    fun onEvent(event: VideosEvent, context: Context) {
        when (event) {
            is VideosEvent.ToggleViewType -> {
                // Flips between 0 and 1; any value other than 0 becomes 0. The preference is
                // written too, so a later reset keeps the choice.
                val newViewType = if (state.value.viewType == 0) 1 else 0
                context.getAppPreferences().itemViewType = newViewType
                _state.update { it.copy(viewType = newViewType) }
            }

            is VideosEvent.Refresh -> {
                reset(context)
            }

            is VideosEvent.Delete -> {
                // Runs on the main dispatcher, so removeMedia and its reset start from there.
                viewModelScope.launch {
                    val mediaFile = event.mediaFile
                    val result = deleteFile(
                        context = context,
                        fileUri = mediaFile.content_uri
                    )

                    when (result) {
                        is IntentSender -> {
                            _events.emit(
                                VideosUiEvent.IntentRequest(
                                intent = result,
                                path = Uri.fromFile(File(mediaFile.path)).path!!
                            ))
                        }

                        is Int -> {
                            _events.emit(VideosUiEvent.ShowMessage(
                                message = context.getString(R.string.file_deleted)
                            ))
                            removeMedia(mediaFile, context)
                        }

                        else -> {
                            // The file is still there, so its entry and preferences stay.
                            _events.emit(VideosUiEvent.ShowMessage(
                                message = context.getString(R.string.could_not_delete_file)
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Renames the video through the media provider, says whether it worked, and on success drops
     * the old entry and reloads the folder.
     */
    fun launchRenameProcess(mediaFile: MediaFile, newName: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, newName) }
            // A thrown exception counts as zero updated rows, e.g. update returning 1 gives true
            // and a SecurityException gives false.
            val renamed = runCatching {
                context.contentResolver.update(Uri.parse(mediaFile.content_uri), values, null, null)
            }.getOrDefault(0) > 0
            _events.emit(VideosUiEvent.ShowMessage(
                message = context.getString(if (renamed) R.string.file_renamed else R.string.could_not_rename_file)
            ))
            // Called from the IO dispatcher; reset then launches its own coroutines.
            if (renamed) removeMedia(mediaFile, context)
        }
    }

    /**
     * Removes the entry from MediaFetcher and the preference keyed by the file's path, then
     * reloads the folder so the list matches storage.
     */
    fun removeMedia(mediaFile: MediaFile, context: Context) {
        mediaFetcher.deleteMedia(mediaFile.path)
        context.getAppPreferences().removeKey(mediaFile.path)
        reset(context)
    }

    /**
     * Passes the given list straight to the VideoLibrary repository; the view model's own state is
     * not changed.
     */
    fun saveVideos(videos: List<MediaFile>){
        videoListLibraryRepo.setVideos(videos)
    }
}
