/*
 * Immutable state: a directory list plus loading and empty flags, both false by default.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list.models

import com.special.videoplayer.domain.model.MediaDirectory

data class ManageListState(
    val paths: List<MediaDirectory> = emptyList(),
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false
)
