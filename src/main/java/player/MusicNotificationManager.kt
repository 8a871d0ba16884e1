/*
 * Builds the PlayerNotificationManager that the music service uses for its playback notification,
 * on a fixed id and channel. Its content intent is the session activity read from a controller on
 * the session token, and its posted and cancelled callbacks go to the given listener.
 */
package player

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ui.DefaultMediaDescriptionAdapter
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.special.videoplayer.R

/** The music service's playback notification, on the session's token, opening the session's activity. */
class MusicNotificationManager(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
) {
    /**
     * The channel is named from the music_channel string, and the listener decides when the
     * service goes to the foreground.
     */
    val playerNotificationManager: PlayerNotificationManager =
        PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.music_channel)
            .setMediaDescriptionAdapter(DefaultMediaDescriptionAdapter(MediaControllerCompat(context, sessionToken).sessionActivity))
            .setNotificationListener(notificationListener)
            .build()
            .apply { setMediaSessionToken(sessionToken) }

    private companion object {
        /**
         * One fixed id, so each update replaces the same notification instead of adding another.
         */
        const val NOTIFICATION_ID = 0xb339
        const val CHANNEL_ID = "music_player"
    }
}
