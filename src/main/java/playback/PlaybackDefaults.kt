/*
 * Shared constants for the state before any playback, so observers can start from a value instead
 * of null.
 */
package playback

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/** What the music card shows before anything plays: no metadata, no playback state. */
object PlaybackDefaults {
    val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder().build()
    /**
     * STATE_NONE at position 0 with speed 0f, so nothing advances a progress display.
     */
    val EMPTY_PLAYBACK_STATE: PlaybackStateCompat =
        PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build()
}
