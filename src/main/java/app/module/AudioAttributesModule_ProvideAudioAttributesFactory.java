/*
 * A static factory that builds new AudioAttributes on each call; NotificationHelper passes them to
 * its player with audio-focus handling switched on.
 */
package app.module;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;

/** The audio attributes the music service's player is built with: music, played as media. */
public final class AudioAttributesModule_ProvideAudioAttributesFactory {
    public static AudioAttributes provideAudioAttributes() {
        return new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
    }
}
