/*
 * Holds one row for the music bottom widget: media identity, artwork, labels and playback flags.
 */
package com.special.videoplayer.presentation.music_bottom_widget.model

data class MusicBottomItem(
    val mediaId: String? = null,
    val mediaUri: String? = null,
    val iconUri: String? = null,
    val isPlayable: Boolean = true,
    val title: String? = null,
    val subtitle: String? = null,
    val isPlaying: Boolean = false,
)
