package com.special.videoplayer.activities.mediaMusicPlayer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base for ExoMusicPlayerActivity that sets up Hilt injection and view-model state across the
 * activity lifecycle.
 */
public abstract class InjectableExoMusicPlayerActivity extends AppCompatActivity
        implements w7.b_2 {

    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder lifecycleManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so subclasses must share this package. The listener is registered before
     * any context exists.
     */
    InjectableExoMusicPlayerActivity() { registerContextListener(); }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectExoMusicPlayerActivity();
            }
        });
    }

    /**
     * Runs only when the application also implements w7.b_2; otherwise lifecycleManager stays
     * null.
     */
    private void injectViewModelsIfNeeded() {
        if (getApplication() instanceof w7.b_2) {
            lifecycleManager = getComponentManager().b();
            if (lifecycleManager.b()) {
                lifecycleManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return t7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking creates at most one manager per activity, even when the first calls
     * run concurrently.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    /**
     * Runs at most once. The flag is set before inject, so a repeated call does nothing.
     */
    protected void injectExoMusicPlayerActivity(){
        if(!injected){
            injected = true;

            ExoMusicPlayerActivityInjector injector = (ExoMusicPlayerActivityInjector) generatedComponent();

            injector.inject((ExoMusicPlayerActivity) w7.d_2.a(this));

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModelsIfNeeded();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // This is null when the application check in onCreate did not pass.
        if (lifecycleManager != null) {
            lifecycleManager.a();
        }

    }
}
