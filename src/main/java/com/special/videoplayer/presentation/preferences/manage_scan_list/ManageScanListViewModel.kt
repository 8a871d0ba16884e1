/*
 * Holds the scan-list screen state and refills it from MediaFetcher. Each refresh first marks the
 * state as loading. It then collects the fetched video directories, with hidden ones left out,
 * into paths, clears isLoading and sets isEmpty from the result. toggleHidden writes the include
 * or exclude to app preferences before it refreshes, so the refetch sees the new setting.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.MediaFetcher
import app.extensions.getAppPreferences
import com.special.videoplayer.MainApp
import com.special.videoplayer.presentation.preferences.manage_scan_list.models.ListItem
import com.special.videoplayer.presentation.preferences.manage_scan_list.models.ManageListState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class ManageScanListViewModel @Inject constructor(
    private val mediaFetcher: MediaFetcher,
    application: Application
) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(
        ManageListState()
    )

    /**
     * Read-only view for the fragment; only this class writes _state.
     */
    val state: StateFlow<ManageListState> = _state.asStateFlow()

    init {
        // Loads once at creation, so by the time the fragment collects, a fetch is already in
        // flight.
        refresh(getApplication<MainApp>().applicationContext)
    }

    fun toggleHidden(context: Context, listItem: ListItem) {
        // A true show flag calls includeFolder, anything else excludeFolder. This is the same flag
        // the adapter uses to pick the label.
        if (listItem.show)
            context.getAppPreferences().includeFolder(listItem.path)
        else
            context.getAppPreferences().excludeFolder(listItem.path)

        refresh(context)
    }

    fun refresh(context: Context) {
        // Only isLoading changes here; the previous paths stay visible until the fetch emits.
        _state.update { it.copy(isLoading = true) }
        mediaFetcher.fetchDirectories(
            context = context,
            isVideo = true,
            withHidden = false
        ).onEach {
            // Each emission replaces paths wholesale. For example, an empty result gives isEmpty =
            // true and isLoading = false.
            _state.update { state ->
                state.copy(
                    paths = it,
                    isLoading = false,
                    isEmpty = it.isEmpty()
                )
            }

        }.launchIn(viewModelScope)
    }
}
