/*
 * Builds the player screen's VideoListState once, at construction, from the "path" or "link"
 * entries in the SavedStateHandle and the videos held by VideoLibrary. The result is exposed
 * read-only through getUiState.
 */
package com.special.videoplayer.activities.playerActivity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import domain.repository.VideoLibrary
import com.special.videoplayer.activities.playerActivity.models.VideoListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoPlayerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoListLibraryRepo: VideoLibrary
) : ViewModel() {

    /**
     * Starts from VideoListState defaults; each branch uses copy, so fields it does not name, such
     * as sourceType in the first two branches, keep their current values.
     */
    private val mutableUiState = MutableStateFlow(VideoListState())
    private val uiState = mutableUiState.asStateFlow()
    private var job: Job? = null

    init {
        updateVideoListState()
    }

    private fun updateVideoListState() {
        job?.cancel()
        val path = savedStateHandle.get<String>("path")
        val link = savedStateHandle.get<String>("link")
        // Order matters: a "path" wins over a "link" when both are present, and with neither, all
        // media fields are cleared and sourceType becomes "other".
        when {
            path != null -> {
                val videos = videoListLibraryRepo.getVideos()
                // An empty library falls back to the single path with no list.
                if (videos.isNotEmpty()) {
                    mutableUiState.value =
                        uiState.value.copy(videoList = videos, mediaPath = null, mediaLink = path)
                } else {
                    mutableUiState.value =
                        uiState.value.copy(videoList = null, mediaPath = path, mediaLink = path)
                }
            }
            link != null ->
                mutableUiState.value =
                    uiState.value.copy(videoList = null, mediaPath = link, mediaLink = link)
            else ->
                mutableUiState.value = uiState.value.copy(
                    videoList = null,
                    mediaPath = null,
                    mediaLink = null,
                    sourceType = "other"
                )
        }
    }

    fun getUiState(): StateFlow<VideoListState> = uiState
}
