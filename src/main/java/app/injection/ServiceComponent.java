package app.injection;

import com.special.videoplayer.activities.mediaMusicPlayer.service.MusicServiceInjector;
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService;

import dagger.hilt.internal.GeneratedComponent;

/** A service's component: injects the music service. */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
    MusicServiceInjector, GeneratedComponent {
  public abstract void injectNewMusicService(NewMusicService newMusicService);

  @Override
  public void inject(NewMusicService service) {
    injectNewMusicService(service);
  }
}
