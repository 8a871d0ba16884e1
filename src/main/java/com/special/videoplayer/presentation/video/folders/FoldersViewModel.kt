/*
 * Turns the media fetcher's stream of folders into a FoldersState and restores the last played
 * video into that same state. Construction subscribes to observeMedia in viewModelScope and then
 * starts loadPrevious, so both run side by side and both write through atomic updates to
 * mutableState. The list is sorted newest-modified first, with an all-videos entry put on top.
 * fetchMedia and reloadMedia only ask the fetcher to refresh, and the new data reaches the state
 * through the running subscription, not as a return value.
 */
package com.special.videoplayer.presentation.video.folders

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import domain.repository.BillingPurchasesSource
import com.special.videoplayer.MainApp
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.presentation.video.folders.models.FoldersState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.StorageHelper
import app.data.MediaFetcher
import extensions.AppPreferences
import extensions.FileUtils

class FoldersViewModel(
    billingClient: BillingPurchasesSource,
    application: Application,
    private val mediaFetcher: MediaFetcher
) :
    AndroidViewModel(application) {


    private val mutableState = MutableStateFlow(FoldersState())
    val foldersState = mutableState
    private var loadJob: Job? = null
    private var isFirstRun: Boolean = AppPreferences.of(
        getApplication<MainApp>().applicationContext
    ).firstRunPending

    init {
        val ctx = getApplication<MainApp>().applicationContext
        loadVideos(ctx)
    }

    private fun loadVideos(ctx: Context) {
        // Cancelling any earlier collection leaves only one subscription writing the folder list
        // into the state.
        loadJob?.cancel()
        // mapLatest drops an unfinished transform when a newer emission arrives, so the most
        // recent response wins.
        loadJob = mediaFetcher
            .observeMedia()
            .mapLatest { response ->
                mutableState.update { state ->
                    val updatedList = response.resp
                        .sortedBy { it.lastModified }
                        .reversed()
                        .toMutableList()

                    // Prepend an aggregate entry covering all folders
                    if (updatedList.isNotEmpty()) {
                        // The count is summed before the insert, so folders holding 3 and 5 videos
                        // give 8. An empty result gets no aggregate entry.
                        updatedList.add(
                            0,
                            MediaDirectory(
                                path = "",
                                name = ctx.getString(R.string.all_videos),
                                mediaCount = updatedList.sumOf { it.mediaCount }
                            )
                        )
                    }
                    // isLoading and isEmpty are copied from the response rather than worked out
                    // from the list, and previousVideo is left as it was.
                    state.copy(
                        mediaDirectories = updatedList,
                        isLoading = response.isLoading,
                        isEmpty = response.isEmpty
                    )
                }
            }
            .launchIn(viewModelScope)
        // This does not wait for the first media emission.
        loadPrevious(ctx)
    }


    /**
     * Reads the stored path and name and sets previousVideo. Content URIs are accepted without a
     * check, while other paths must pass the accessibility check first.
     */
    fun loadPrevious(ctx: Context) {
        viewModelScope.launch {
            // If either the path or the name is missing, the coroutine ends and previousVideo is
            // left unchanged.
            val lastPath = AppPreferences.of(ctx).lastPlayedPath() ?: return@launch
            val lastName = AppPreferences.of(ctx).lastPlayedName(lastPath) ?: return@launch
            try {
                val uri = Uri.parse(lastPath)
                if (StorageHelper.isContentUri(uri)) {
                    mutableState.update {
                        it.copy(previousVideo = AppPreferences.previousItemOf(
                            getApplication<Application>().applicationContext,
                            lastPath,
                            lastName))
                    }
                    return@launch
                }
                val file = FileUtils.fromUri(uri)
                if (!StorageHelper.isAccessible(
                        getApplication<Application>().applicationContext,
                        file
                    )
                ) {
                    // Clearing the stored record as well stops later launches from retrying an
                    // unreachable file.
                    mutableState.update { it.copy(previousVideo = null) }
                    AppPreferences.of(ctx).clearLastPlayed()
                    return@launch
                }

                mutableState.update {
                    it.copy(
                        previousVideo = AppPreferences.previousItemOf(
                            getApplication<Application>().applicationContext,
                            lastPath,
                            lastName
                        )
                    )
                }
            } catch (e: Exception) {
                // A parse or access failure clears only the state. The stored record is kept.
                mutableState.update { it.copy(previousVideo = null) }
            }
        }
    }

    /**
     * The refreshed data is not returned here. It arrives through the observeMedia subscription
     * set up in loadVideos.
     */
    fun fetchMedia(ctx: Context) {
        mediaFetcher.refresh(ctx, false)
    }

    fun reloadMedia(ctx: Context) {
        // The result of consumeFirstRun is stored before the refresh starts.
        isFirstRun = AppPreferences.of(ctx).consumeFirstRun()
        fetchMedia(ctx)
    }
}
