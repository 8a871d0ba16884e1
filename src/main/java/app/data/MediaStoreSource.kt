/*
 * Holds the one controller used for playback: connect builds it asynchronously and publishes it on
 * the main executor, and every command sent before then does nothing, because each goes through
 * controller.value?. State is rebuilt whole from the player on each batch of player events. While
 * playing, a main-looper ticker rebuilds it again one second later, so the position moves on.
 */
package app.data

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import com.special.videoplayer.domain.model.MusicControllerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Connects a media3 MediaBrowser to NewMusicService and publishes it once connected; its controls
 * go to that browser, and the state follows its player (the position each second while playing).
 */
class MediaStoreSource(context: Context) {
    /**
     * Null until connect's future completes; nothing in this class clears it.
     */
    private val controller = MutableStateFlow<MediaBrowser?>(null)
    private val state = MutableStateFlow(MusicControllerState())
    /**
     * Posts to the main looper; update first removes every pending post, so at most one tick is
     * ever queued.
     */
    private val ticker = Handler(Looper.getMainLooper())
    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = update(player)
    }

    fun connect(context: Context) {
        val token = SessionToken(context, ComponentName(context, NewMusicService::class.java))
        val future = MediaBrowser.Builder(context, token).buildAsync()
        // Runs on the main executor after the future is done, so get() returns without waiting.
        future.addListener({
            future.get().also {
                // Listening starts, and the first update fills the state, before the controller is
                // published to callers.
                it.addListener(listener)
                update(it)
                controller.value = it
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun getController(): StateFlow<MediaBrowser?> = controller.asStateFlow()

    fun getState(): StateFlow<MusicControllerState> = state.asStateFlow()

    fun play() {
        controller.value?.play()
    }

    fun pause() {
        controller.value?.pause()
    }

    fun skipToNext() {
        controller.value?.seekToNextMediaItem()
    }

    fun skipToItem(index: Int) {
        controller.value?.seekToDefaultPosition(index)
    }

    fun seekTo(positionMs: Long) {
        controller.value?.seekTo(positionMs)
    }

    /**
     * Shuffle is set before the items; playback then starts at startIndex from position zero.
     */
    fun setPlaylist(startIndex: Int, items: List<MediaItem>, shuffle: Boolean) {
        controller.value?.run {
            shuffleModeEnabled = shuffle
            setMediaItems(items, startIndex, 0L)
            prepare()
            play()
        }
    }

    fun setRepeatMode(mode: Int) {
        controller.value?.repeatMode = mode
    }

    fun setShuffle(enabled: Boolean) {
        controller.value?.shuffleModeEnabled = enabled
    }

    fun stop() {
        controller.value?.stop()
    }

    private fun update(player: Player) {
        // Drops the pending tick, so updates from events and from the ticker never stack.
        ticker.removeCallbacksAndMessages(null)
        val item = player.currentMediaItem
        state.value = MusicControllerState(
            isPlaying = player.isPlaying,
            currentPosition = player.currentPosition,
            title = item?.mediaMetadata?.title?.toString(),
            isVisibleView = item != null,
            duration = player.duration.coerceAtLeast(0L),
            mediaId = item?.mediaId,
            repeatMode = player.repeatMode,
            isShuffled = player.shuffleModeEnabled,
            hasNext = player.hasNextMediaItem(),
            hasPrev = player.hasPreviousMediaItem(),
            mediaItems = List(player.mediaItemCount) { player.getMediaItemAt(it) }
        )
        // When paused or stopped, no tick is queued, so the position stays as last read until the
        // next event.
        if (player.isPlaying) ticker.postDelayed({ update(player) }, 1000L)
    }
}
