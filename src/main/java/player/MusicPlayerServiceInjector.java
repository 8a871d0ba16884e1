/*
 * Declares the single inject call through which a component fills a MusicPlayerService's injected
 * members.
 */
package player;

import com.special.videoplayer.activities.exoMusicPlayer.service.MusicPlayerService;

/**
 * Implemented by the Hilt component that generatedComponent returns for this service.
 */
public interface MusicPlayerServiceInjector {
    void inject(MusicPlayerService service);
}
