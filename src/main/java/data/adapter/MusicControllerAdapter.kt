/*
 * Implements MusicController by passing each call straight to the wrapped MediaStoreSource, with
 * no state, checks or threading of its own. Playback commands and playlist or mode settings go
 * down to the source. The controller and playback state come back up as StateFlows taken from it.
 */
package data.adapter

import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import app.data.MediaStoreSource
import com.special.videoplayer.domain.model.MusicControllerState
import domain.repository.MusicController

internal class MusicControllerAdapter constructor(
    private val musicBrowserService: MediaStoreSource
) : MusicController {
    override fun connect(context: Context) {
        musicBrowserService.connect(context)
    }

    /**
     * The flow's value is nullable, so callers must handle a missing MediaBrowser.
     */
    override fun getController(): StateFlow<MediaBrowser?> {
        return musicBrowserService.getController()
    }

    override fun play() {
        musicBrowserService.play()
    }

    override fun pause() {
        musicBrowserService.pause()
    }

    override fun skipToNext() {
        musicBrowserService.skipToNext()
    }

    override fun skipToItem(index: Int) {
        musicBrowserService.skipToItem(index)
    }

    override fun seekTo(positionMs: Long) {
        musicBrowserService.seekTo(positionMs)
    }

    /**
     * startIndex is not checked against items here; the arguments keep their order.
     */
    override fun setPlaylist(
        startIndex: Int,
        items: List<MediaItem>,
        shuffle: Boolean
    ) {
        musicBrowserService.setPlaylist(
            startIndex,
            items,
            shuffle
        )
    }

    override fun setRepeatMode(mode: Int) {
        musicBrowserService.setRepeatMode(mode)
    }

    override fun setShuffle(enabled: Boolean) {
        musicBrowserService.setShuffle(enabled)
    }

    /**
     * Returns the source's flow itself, so collectors see its updates directly.
     */
    override fun getState(): StateFlow<MusicControllerState> {
        return musicBrowserService.getState()
    }

    override fun stop() {
        musicBrowserService.stop()
    }
}
