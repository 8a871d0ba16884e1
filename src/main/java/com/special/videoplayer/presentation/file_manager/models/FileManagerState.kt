package com.special.videoplayer.presentation.file_manager.models

import java.io.File

/** The folders and media files of one path; loading until the listing is done. */
data class FileManagerState(
    val filesList: List<File> = emptyList(),
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val path: String = "",
)
