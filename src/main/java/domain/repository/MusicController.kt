/*
 * Declares the playback controls the app needs: connecting with a Context, playing, pausing,
 * skipping, seeking, queueing with a start index, repeat and shuffle. Two StateFlows let observers
 * read the controller and the playback state at any time. The controller flow's type allows null,
 * so readers must check it before use.
 */
package domain.repository

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import com.special.videoplayer.domain.model.MusicControllerState
import kotlinx.coroutines.flow.StateFlow

interface MusicController {
    fun connect(context: Context)
    fun getController(): StateFlow<MediaBrowser?>
    fun play()
    fun pause()
    fun skipToNext()
    fun skipToItem(index: Int)
    fun seekTo(positionMs: Long)
    fun setPlaylist(startIndex: Int, items: List<MediaItem>, shuffle: Boolean)
    fun setRepeatMode(mode: Int)
    fun setShuffle(enabled: Boolean)
    fun getState(): StateFlow<MusicControllerState>
    fun stop()
}
