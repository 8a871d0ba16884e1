/*
 * Turns a VideoListState into media items, loads them into a Player and starts playback from the
 * tapped file.
 */
package com.special.videoplayer.activities.playerActivity.util

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import com.special.videoplayer.activities.playerActivity.models.VideoListState

/**
 * Puts what the player's state says into a player and starts it, at the volume (in percent) the
 * app starts playback with.
 */
class PlaybackHelper(private val defaultVolume: Int) {

    /** Plays the folder list from the tapped file, or the single file or link; false when there is nothing to play. */
    fun play(player: Player, state: VideoListState): Boolean {
        val videos = state.videoList
        // Without a folder list, this makes one item from mediaPath, titled by its last segment:
        // "/sdcard/Movies/a.mp4" becomes "a.mp4". A non-null but empty folder list returns false
        // even when mediaPath is set.
        val items = videos?.map { item(it.path, it.name) }
            ?: listOfNotNull(state.mediaPath?.let { item(it, it.substringAfterLast('/')) })
        if (items.isEmpty()) return false
        // A mediaLink that is not in the list gives -1, which is clamped to 0; a single file
        // starts at 0.
        val start = videos?.indexOfFirst { it.path == state.mediaLink }?.coerceAtLeast(0) ?: 0
        // Converts percent to the player's 0..1 scale: 80 becomes 0.8f.
        player.volume = defaultVolume / 100f
        player.setMediaItems(items, start, 0L)
        player.prepare()
        player.play()
        return true
    }

    private fun item(uri: String, title: String) = MediaItem.Builder().setUri(uri)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).build()).build()
}
