/*
 * Both members are built eagerly when the instance is constructed, and whoever owns it must
 * release player.
 */
package app.notification

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider

/** The music service's player, built with the given audio attributes, and its playback notification. */
class NotificationHelper(context: Context, audioAttributes: AudioAttributes) {
    /**
     * The true argument lets the player request and give up audio focus itself; noisy handling
     * pauses playback when headphones are unplugged.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setAudioAttributes(audioAttributes, true)
        .setHandleAudioBecomingNoisy(true)
        .build()
    val notificationProvider = DefaultMediaNotificationProvider(context)
}
