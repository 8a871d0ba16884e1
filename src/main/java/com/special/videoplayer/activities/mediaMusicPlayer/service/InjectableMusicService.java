/*
 * Abstract MediaLibraryService base that injects a NewMusicService from its service component.
 * onCreate calls injectMusicService before super.onCreate, so injected fields are set before the
 * parent's setup runs. The component comes from a ServiceComponentManager created lazily under
 * double-checked locking, and an injected flag makes repeated injection calls do nothing.
 */
package com.special.videoplayer.activities.mediaMusicPlayer.service;

import androidx.media3.session.MediaLibraryService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMusicService extends MediaLibraryService implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;

    final private Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    InjectableMusicService() {}

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectMusicService(){
        if(!injected){
            injected = true;

            // The service component must implement MusicServiceInjector, otherwise this cast
            // throws ClassCastException.
            MusicServiceInjector injector = (MusicServiceInjector) generatedComponent();

            injector.inject((NewMusicService) UnsafeCasts.unsafeCast(this));

        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectMusicService();
        super.onCreate();
    }
}
