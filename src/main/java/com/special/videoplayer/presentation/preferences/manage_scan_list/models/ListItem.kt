package com.special.videoplayer.presentation.preferences.manage_scan_list.models

/** A folder row: show is true for a hidden folder that the row's action shows again. */
data class ListItem(val path: String, val show: Boolean)
