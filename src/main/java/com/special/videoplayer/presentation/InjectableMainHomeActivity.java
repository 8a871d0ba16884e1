/*
 * Gives MainHomeActivity Hilt field injection and Hilt view-model creation. The component manager
 * is created lazily on first use. Injection runs from the context-available callback, which
 * ComponentActivity dispatches inside super.onCreate, so fields are set before a subclass's
 * onCreate body runs. onCreate hands the saved-state holder its creation extras, and onDestroy
 * clears it.
 */
package com.special.videoplayer.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainHomeActivity, as the other Injectable* activities: Hilt injection once a context
 * exists, and Hilt's view-model factory.
 */
public abstract class InjectableMainHomeActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile and paired with the double check in getComponentManager, so at most one
     * manager is created per activity and other threads see it fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject() so that a second context-available dispatch does not inject twice.
     */
    private boolean injected = false;
    private SavedStateHandleHolder lifecycleManager;

    InjectableMainHomeActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models come from Hilt's factory and all others
        // fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent())
                    .injectMainHomeActivity((MainHomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleManager = getComponentManager().getSavedStateHandleHolder();
        if (lifecycleManager.isInvalid()) {
            lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // lifecycleManager is assigned only in onCreate after super.onCreate, so it may still be
        // null here.
        if (lifecycleManager != null) {
            lifecycleManager.clear();
        }
    }
}
