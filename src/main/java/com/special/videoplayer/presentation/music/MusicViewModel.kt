/*
 * Turns the root children of a media browser into music library tabs. Construction subscribes to
 * the controller flow from MusicController, and each non-null MediaBrowser it emits triggers a
 * request for the children of "[rootID]". That result is handled on the main thread and mapped to
 * one FragmentTabs per child, each with its own MusicLibraryFragment. Tabs are filled only while
 * the list is empty, and callers read them through getTabs.
 */
package com.special.videoplayer.presentation.music

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import domain.repository.MusicController
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.special.videoplayer.MainApp
import com.special.videoplayer.domain.model.FragmentTabs
import com.special.videoplayer.presentation.music.music_library.MusicLibraryFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MusicViewModel(app: Application, private val musicBrowserServiceRepo: MusicController) :
    AndroidViewModel(app) {

    private val mutableTabs = MutableStateFlow<List<FragmentTabs>>(emptyList())
    private val tabs = mutableTabs.asStateFlow()
    private var job: Job? = null

    init {
        initBrowser(getApplication<MainApp>().applicationContext)
    }

    private fun loadRootChildren(context: Context, mediaBrowser: MediaBrowser) {
        // Requests every child in one page: offset 0, page size Int.MAX_VALUE, no extra params.
        val childFuture = mediaBrowser.getChildren("[rootID]", 0, Int.MAX_VALUE, null)
        // The listener runs on the main executor, so mutableTabs is always written on the main
        // thread.
        childFuture.addListener(
            { handleChildren(childFuture) },
            ContextCompat.getMainExecutor(context)
        )
    }

    private fun handleChildren(
        childFuture: ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    ) {
        // get() runs only after the future has completed, so it returns at once; a result with a
        // null value exits without touching the tabs.
        val children = childFuture.get()?.value ?: return
        // Only the first non-empty load fills the tabs, so a later browser emission leaves
        // existing tabs as they are.
        if (mutableTabs.value.isNullOrEmpty()) {
            mutableTabs.value = children.map {
                // Title and artist go through string templates, so a missing value becomes the
                // text "null".
                FragmentTabs(
                    "${it.mediaMetadata.title}",
                    MusicLibraryFragment.newInstance("${it.mediaMetadata.title}", it.mediaId),
                    it.mediaId,
                    "${it.mediaMetadata.artist}"
                )
            }
        }

    }

    private fun initBrowser(context: Context) {
        // Cancelling any earlier collection keeps a single subscription; the job runs in
        // viewModelScope and ends when the ViewModel is cleared.
        job?.cancel()
        job = musicBrowserServiceRepo.getController().onEach {
            // Null emissions are skipped, so no tabs load until a browser is available.
            if (it != null) {
                loadRootChildren(context, it)
            }
        }.launchIn(viewModelScope)
    }

    fun getTabs(): StateFlow<List<FragmentTabs>> {
        return tabs
    }
}
