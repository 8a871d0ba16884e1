/*
 * Builds the Hilt component for the service the first time it is needed and injects
 * MusicPlayerService once, before the service's own setup runs. The component manager is created
 * under a lock, so concurrent callers share one instance.
 */
package player;

import androidx.media.MediaBrowserServiceCompat;

import com.special.videoplayer.activities.exoMusicPlayer.service.MusicPlayerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Service base that injects MusicPlayerService through its Hilt component.
 */
public abstract class BaseMusicPlayerService extends MediaBrowserServiceCompat implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ServiceComponentManager componentManager;

    final private Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Double-checked: the unlocked read skips the lock once the manager exists, and the second
     * check stops two threads from both creating one.
     */
    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen at most once, even if onCreate runs again.
        if (!injected) {
            injected = true;
            ((MusicPlayerServiceInjector) generatedComponent()).inject((MusicPlayerService) UnsafeCasts.unsafeCast(this));
        }
        // Injection comes before super.onCreate, so injected fields are set before base setup and
        // subclass code use them.
        super.onCreate();
    }
}
