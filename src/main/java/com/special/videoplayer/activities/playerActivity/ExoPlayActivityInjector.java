/*
 * Contract that InjectableExoPlayActivity casts its component to before calling inject.
 */
package com.special.videoplayer.activities.playerActivity;

public interface ExoPlayActivityInjector {
    void inject(ExoPlayActivity activity);
}
