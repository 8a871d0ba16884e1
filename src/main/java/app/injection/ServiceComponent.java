/*
 * Implements both music-service injector interfaces by passing each inject call on to this
 * component's own abstract method, whose body a subclass supplies. Callers can then hold the
 * component as either injector interface.
 */
package app.injection;

import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicServiceInjector;
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService;
import com.special.videoplayer.activities.exoMusicPlayer.service.MusicPlayerService;

import dagger.hilt.internal.GeneratedComponent;

import player.MusicPlayerServiceInjector;

/** A service's component: injects the music services. */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
    MusicServiceInjector, MusicPlayerServiceInjector, GeneratedComponent {
  public abstract void injectNewMusicService(NewMusicService newMusicService);

  /**
   * The two inject overloads differ only by service type, so the static type at the call site
   * picks which one runs.
   */
  @Override
  public void inject(NewMusicService service) {
    injectNewMusicService(service);
  }

  public abstract void injectMusicPlayerService(MusicPlayerService musicPlayerService);

  @Override
  public void inject(MusicPlayerService service) {
    injectMusicPlayerService(service);
  }
}
