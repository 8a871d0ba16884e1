/*
 * Gives the manage-scan-list fragment Hilt injection. A FragmentComponentManager is created lazily
 * in componentManagerInstance and returns the component. inject casts that component to
 * ManageScanListFragment_GeneratedInjector and calls it once per fragment. getContext and
 * onGetLayoutInflater expose a context wrapper built from the host context on first attach.
 * componentManager only forwards to componentManagerInstance, typed as the wider
 * GeneratedComponentManager.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ManageScanListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in componentManagerInstance publishes a fully
     * built manager across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Defaults to false until the wrapper is first built, which makes getContext return null
     * before any attach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_ManageScanListFragment() { }

    Hilt_ManageScanListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The null check means the wrapper and flag come from the first attach only and are never
     * refreshed.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. This returns null unless the fix is
        // disabled, in which case it returns the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null;

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector runs, so calls from both onAttach overloads inject only
     * once. The cast throws ClassCastException if the component lacks the injector interface.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ManageScanListFragment_GeneratedInjector injector = (ManageScanListFragment_GeneratedInjector) generatedComponent();
            injector.injectManageScanListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Checked against the wrapper from an earlier attach, before a new one could be built.
        // Attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment, so inflated views use it as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking on componentManagerLock makes createComponentManager run at most
     * once, even under concurrent first calls.
     */
    public final FragmentComponentManager componentManagerInstance() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

}
