/*
 * Wraps a loaded list with loading and empty flags; its defaults describe a load still in
 * progress.
 */
package com.special.videoplayer.domain.model

import helper.MediaStoreHelper

data class DataResponse<T>(
    val resp : List<T> = MediaStoreHelper.initialList(),
    val isLoading : Boolean = true,
    val isEmpty : Boolean = false,
    val stillLoading : Boolean = false
)
