/*
 * Injects dependencies into the new music card widget fragment through Hilt. A lazily built
 * FragmentComponentManager supplies the component, which is cast to
 * NewMusicCardWidgetGeneratedInjector and called once when the fragment first attaches. getContext
 * and onGetLayoutInflater hand out a context wrapper tied to this fragment. Each onAttach overload
 * builds that wrapper before calling inject.
 */
package com.special.videoplayer.presentation.music.new_music_widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltNewMusicCardWidget extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Set only together with the wrapper, so it stays false until the first attach and getContext
     * returns null while the host context is null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    HiltNewMusicCardWidget() { }

    HiltNewMusicCardWidget(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work. Later calls keep the first wrapper and flag, even after the
     * fragment attaches again.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix enabled this returns
        // null; with it disabled, execution falls through and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null;

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so whichever onAttach overload runs second skips the work.
     * A component that does not implement the injector interface fails the cast with
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            NewMusicCardWidgetGeneratedInjector injector = (NewMusicCardWidgetGeneratedInjector) generatedComponent();
            injector.injectNewMusicCardWidget(UnsafeCasts.unsafeCast(this));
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
        // Runs before initializeComponentContext, so it compares against a wrapper kept from an
        // earlier attach. A different activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone resolve their context to a wrapper around this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
