/*
 * Loads one media file into a StateFlow, using the "path" argument from saved state when the view
 * model is built. It also passes file lists to the repository and removes the "videoCard" entry
 * when cleared.
 */
package com.special.videoplayer.presentation.video.video_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.repository.VideoLibrary
import com.special.videoplayer.domain.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.MediaFetcher

class VideoDetailsViewModel(
    private val repository: VideoLibrary,
    private val savedStateHandle: SavedStateHandle,
    private val mediaFetcher: MediaFetcher
) : ViewModel() {
    private val mFile = MutableStateFlow<MediaFile?>(null)
    val file = mFile.asStateFlow()

    init {
        // Without a "path" argument nothing is fetched, and file stays null.
        savedStateHandle.get<String>("path")?.let { path ->
            viewModelScope.launch(Dispatchers.Main) {
                mediaFetcher.fetchFile(path) {
                    // Each callback replaces the held value, whatever it was before.
                    mFile.update { _ -> it }
                }
            }
        }
    }


    fun updateFiles(
        mediaFiles: List<MediaFile>
    ) {
        repository.setVideos(mediaFiles)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes "videoCard" from saved state once this view model is cleared.
        savedStateHandle.remove<Any>("videoCard")
    }
}
