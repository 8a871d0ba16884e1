/*
 * A suspend callback given the browser each time it changes; the first non-null browser starts the
 * queue at the chosen index.
 */
package songs

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import com.special.videoplayer.presentation.songs_list.SongsListViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext

/** Once the music controller is connected, plays [queue] from [index] and stops waiting. */
class PlaySongWhenConnected(
    private val index: Int,
    private val queue: List<MediaItem>,
    private val model: SongsListViewModel
) : suspend (MediaBrowser?) -> Unit {
    override suspend fun invoke(browser: MediaBrowser?) {
        // Null means there is no connection yet, so it returns and waits for a later browser.
        if (browser == null) return
        model.musicServiceConnectionRepo.setPlaylist(index, queue, false)
        // Cancelling the calling coroutine's job keeps later browsers from starting the playlist
        // again.
        currentCoroutineContext().cancel()
    }
}
