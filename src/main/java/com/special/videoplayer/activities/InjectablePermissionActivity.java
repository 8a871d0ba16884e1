/*
 * Abstract AppCompatActivity base that wires a PermissionActivity into its activity component and
 * the component's view-model support. The constructor registers a context-available listener,
 * which AndroidX fires inside super.onCreate, so the one-time injection through
 * PermissionActivityInjector is done before injectViewModelsIfNeeded runs. Both steps reach the
 * component through one ActivityComponentManager that getComponentManager builds lazily. The
 * SavedStateHandleHolder fetched in onCreate is kept in lifecycleManager and cleared in onDestroy.
 */
package com.special.videoplayer.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectablePermissionActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Created at most once; volatile so the lock-free null check in getComponentManager never sees
     * a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    final private Object componentLock = new Object();

    /**
     * Set before the injector runs, so repeated or re-entrant calls to injectPermissionActivity
     * return without injecting twice.
     */
    private boolean injected = false;
    private SavedStateHandleHolder lifecycleManager;
    /**
     * Package-private, so only classes in this package can subclass it; registering here puts the
     * listener in place before any context is attached.
     */
    InjectablePermissionActivity() {

        registerContextListener();
    }

    private void registerContextListener(){

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {

                injectPermissionActivity();
            }
        });
    }

    /**
     * Runs only when the application also implements GeneratedComponentManager; otherwise
     * lifecycleManager stays null.
     */
    private void injectViewModelsIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleManager = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras; a
            // valid one is left as is.
            if (lifecycleManager.isInvalid()) {
                lifecycleManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }



    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: once the manager exists no lock is taken, and the re-check
        // inside the lock stops two threads from each building one.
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

    protected void injectPermissionActivity(){
        if(!injected){
            injected = true;

            // The component must implement PermissionActivityInjector and the subclass must be a
            // PermissionActivity, or these casts throw ClassCastException.
            PermissionActivityInjector injector = (PermissionActivityInjector) generatedComponent();

            injector.inject((PermissionActivity) UnsafeCasts.unsafeCast(this));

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
        if (lifecycleManager != null) {
            lifecycleManager.clear();
        }

    }
}
