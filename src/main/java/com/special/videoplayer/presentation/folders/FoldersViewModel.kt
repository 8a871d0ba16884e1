/*
 * Merges the saved folder list and previous video from SavedStateHandle with a local loading flag,
 * purchase updates and the banner-loaded status into one FoldersState stream. Any upstream
 * emission rebuilds the whole state. stateIn keeps the latest value in viewModelScope and exposes
 * a default FoldersState until the first combined value arrives.
 */
package com.special.videoplayer.presentation.folders

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.domain.model.VideoCard
import com.special.videoplayer.presentation.folders.models.FoldersState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import pe.g0_2
import repository.AdmobAdsSourceRepo
import repository.BillingClient
import app.data.AppSettings as SharedPrefs
import repository.VideoCardRepository

class FoldersViewModel(
    val savedStateHandle: SavedStateHandle,
    val videoCardRepository: VideoCardRepository,
    val prefs: SharedPrefs,
    billingClient: BillingClient,
    val admobAdsSourceRepo: AdmobAdsSourceRepo,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Public and mutable, so it can be toggled from outside this class, and each change yields a
     * new state.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Read once when the view model is built, so later changes to the stored setting are not seen
     * by this instance.
     */
    val adsRemoved = prefs.isAdsRemoved()

    /**
     * A null folder list sets isEmpty, while an empty one only clears the folders. The previous
     * video is dropped whenever there are no folders, so it is never shown on its own.
     */
    val state: StateFlow<FoldersState> = combine(
        savedStateHandle.getStateFlow<List<VideoCard>?>("video_folders", null),
        loadingState,
        savedStateHandle.getStateFlow<VideoCard?>("previous_video", null),
        billingClient.purchasesFlow(),
        admobAdsSourceRepo.bannerLoadedFlow(),
    )
    { foldersList, isLoading, previousVideo, purchase, hasBanner ->
        FoldersState(
            folders = if (foldersList.isNullOrEmpty()) emptyList() else foldersList,
            isEmpty = foldersList == null,
            isLoading = isLoading,
            previousVideo = if (foldersList.isNullOrEmpty()) null else previousVideo,
            purchase = purchase,
            hasBanner = hasBanner
        )
    }.stateIn(
        viewModelScope,
        g0_2.a_2.a(),
        FoldersState()
    )

}
