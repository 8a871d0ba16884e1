/*
 * Keeps the state of a folder's video list screen. The list and the item type live in
 * SavedStateHandle, and reset fills them from the repository for the folder of the saved
 * "videoCard" entry. state combines them with a loading flag and the ad flows into one VideosState
 * that the screen observes. onEvent handles toggling the item type, deleting a video and
 * reloading, and one-off UI actions go out through eventChannel.
 */
package com.special.videoplayer.presentation.videos

import android.content.Context
import android.content.IntentSender
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.VideoCard
import com.special.videoplayer.presentation.videos.models.VideosState
import events.VideosEvent
import events.VideosUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.AdmobAdsSourceRepo
import app.data.AppSettings as SharedPrefs
import repository.VideoCardRepository
import domain.repository.VideoLibrary

class VideosViewModel(
    private val sharedPref: SharedPrefs,
    private val savedStateHandle: SavedStateHandle,
    private val videoListLibraryRepo: VideoLibrary,
    private val admobAdsSourceRepo: AdmobAdsSourceRepo,
    private val videoCardRepository: VideoCardRepository,
) : ViewModel() {

    /**
     * Holds null until reset writes "videos_list", and state reports empty for as long as it stays
     * null.
     */
    private val videoListFlow: StateFlow<List<VideoCard>?> =
        savedStateHandle.getStateFlow("videos_list", null)

    private val itemsFlow: StateFlow<Int> = savedStateHandle.getStateFlow("items_types", 0)

    val sharedPrefFlag = sharedPref.isFlagSet()

    /**
     * A default Channel is rendezvous, so each send suspends until a collector of eventsFlow takes
     * it, and each event reaches only one collector.
     */
    private val eventChannel = Channel<VideosUiEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    private val loadingFlow = MutableStateFlow(false)

    init {
        reset()
    }

    fun onEvent(event: VideosEvent, context: Context?) {
        if (event is VideosEvent.ToggleItemsType) {
            // Flips between 0 and 1: 0 becomes 1, and 1 or any other stored value becomes 0. The
            // stored value is then copied into saved state so that itemsFlow emits it.
            val newType = if (sharedPref.getItemsType() == 0) 1 else 0
            sharedPref.setItemsType(newType)
            savedStateHandle["items_types"] = sharedPref.getItemsType()
            return
        }

        if (event is VideosEvent.Delete) {
            val uri = event.videoCard.uri
            viewModelScope.launch {
                // The result type decides the outcome. An IntentSender is handed to the UI
                // together with the uri, an Int reloads the list and reports video_deleted, and
                // anything else only reports the deleted message. A null context drops the message
                // but not the reload.
                val res = videoCardRepository.deleteVideo(uri)
                if (res is IntentSender) {
                    eventChannel.send(
                        VideosUiEvent.IntentRequest(
                            intentSender = res,
                            uri = uri
                        )
                    )
                    return@launch
                }
                if (res is Int) {
                    reset()
                    context?.getString(R.string.video_deleted)?.let { videoDeleted ->
                        eventChannel.send(
                            VideosUiEvent.ShowMessage(
                                message = videoDeleted
                            )
                        )
                    }
                    return@launch
                }
                context?.getString(R.string.deleted)?.let { deleted ->
                    eventChannel.send(
                        VideosUiEvent.ShowMessage(
                            message = deleted
                        )
                    )
                }
            }
            return
        }

        if (event is VideosEvent.Reset) {
            reset()
            return
        }
    }

    fun reset() {
        viewModelScope.launch {
            // Without a "videoCard" entry nothing loads, and the list stays null.
            val videoCard = savedStateHandle.get<VideoCard>("videoCard") ?: return@launch
            val videos = videoCardRepository.videosByFolder(videoCard.folderId)
            savedStateHandle["videos_list"] = videos
            savedStateHandle["items_types"] = sharedPref.getItemsType()
            // True when the folder has no videos; this flag reaches the state as relaxVisibility.
            loadingFlow.value = videos.isEmpty()
        }
    }


    val state: StateFlow<VideosState> = run {
        // True while either the banner or the native ads flag is set; it starts as false.
        val hasBannerAds = combine(
            admobAdsSourceRepo.bannerAds,
            admobAdsSourceRepo.nativeAds
        ) { b, n -> b || n }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // Recomputes whenever any of the five flows emits. A null list gives empty = true, while
        // an empty non-null list also maps to emptyList() but gives empty = false, so the two
        // cases stay distinct.
        combine(
            this.videoListFlow,
            this.itemsFlow,
            this.loadingFlow,
            admobAdsSourceRepo.adsState,
            hasBannerAds,
        ) { videoList, itemsType, relaxVisibility, adsState, hasBannerAds ->
            VideosState(
                videoList = if (videoList.isNullOrEmpty()) emptyList() else videoList,
                itemsType = itemsType,
                empty = videoList == null,
                relaxVisibility = relaxVisibility,
                adsState = adsState,
                hasBannerAds = hasBannerAds
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = VideosState()
        )
    }
}
