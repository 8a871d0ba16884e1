/*
 * Contract that InjectableMusicService casts its service component to before calling inject.
 */
package com.special.videoplayer.activities.mediaMusicPlayer.service;

public interface MusicServiceInjector {
    void inject(NewMusicService service);
}
