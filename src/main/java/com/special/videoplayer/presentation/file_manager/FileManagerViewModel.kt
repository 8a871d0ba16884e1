/*
 * Lists one directory in the view model's init and exposes the result as a combined state flow.
 * The directory is the "filePath" argument, or the external storage root when that is absent. The
 * flow merges the file list and an empty flag into FileManagerState, and a null list means loading
 * is still under way.
 */
package com.special.videoplayer.presentation.file_manager

import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.special.videoplayer.presentation.file_manager.models.FileManagerState
import filters.MediaFileFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class FileManagerViewModel(state: SavedStateHandle) : ViewModel() {
    private val mutableFiles = MutableStateFlow<List<File>?>(null)
    private val storagePath = Environment.getExternalStorageDirectory().absolutePath
    private val emptyState = MutableStateFlow(false)

    val uiState = combine(
        mutableFiles,
        emptyState,
    ) { filesList, isEmpty ->
        FileManagerState(
            filesList = filesList?.takeIf { it.isNotEmpty() } ?: listOf(),
            isLoading = filesList == null,
            isEmpty = isEmpty,
            path = state["filePath"] ?: storagePath,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FileManagerState())


    init {
        val filePath: String? = state["filePath"]
        viewModelScope.launch {
            listMediaFiles(filePath ?: storagePath).apply {
                mutableFiles.update { this }
                // This is true when nothing passed the filter, and also when the path cannot be
                // listed, since a null listing becomes emptyList.
                emptyState.update { this.isEmpty() }
            }
        }
    }

    private fun listMediaFiles(path: String): List<File> {
        val currentFile = File(path)

        // Subdirectories are always kept so they can be browsed into. Other files are kept only
        // when MediaFileFilter accepts them.
        return currentFile.listFiles()?.filter {
            it.isDirectory || MediaFileFilter.accept(it)
        } ?: emptyList()
    }
}
