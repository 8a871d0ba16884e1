/*
 * Contract that InjectableExoMusicPlayerActivity casts its component to, then calls inject on.
 */
package com.special.videoplayer.activities.mediaMusicPlayer;

public interface ExoMusicPlayerActivityInjector {

    void inject(ExoMusicPlayerActivity activity);

}
