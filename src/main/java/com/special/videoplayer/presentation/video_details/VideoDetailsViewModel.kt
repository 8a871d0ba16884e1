/*
 * Exposes the video card saved under the "videoCard" key as a StateFlow, which starts at null when
 * nothing is saved; the library and ad repositories are kept as public properties.
 */
package com.special.videoplayer.presentation.video_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.special.videoplayer.domain.model.VideoCard
import kotlinx.coroutines.flow.StateFlow
import repository.AdmobAdsSourceRepo
import domain.repository.VideoLibrary

class VideoDetailsViewModel(
    val videoListLibraryRepo: VideoLibrary,
    savedStateHandle: SavedStateHandle,
    val admobAdsSourceRepo: AdmobAdsSourceRepo
) : ViewModel() {

    val videoCardFlow: StateFlow<VideoCard?> = savedStateHandle.getStateFlow("videoCard", null)

}
