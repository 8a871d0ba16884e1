/*
 * Provides Hilt injection for the settings fragment. componentManager lazily creates a
 * FragmentComponentManager whose component is cast to SettingsFragmentGeneratedInjector and used
 * once in inject. Both onAttach overloads build the fragment's context wrapper before injecting.
 * getContext and onGetLayoutInflater then hand out that wrapper so lookups reach this fragment's
 * component.
 */
package com.special.videoplayer.presentation.preferences.settings;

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

public abstract class HiltSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in componentManager gives other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Left false until the wrapper exists, so getContext returns null before any attach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    HiltSettingsFragment() { }

    HiltSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call, made while no wrapper exists, builds the wrapper and reads the flag.
     * Later attaches reuse both.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The null check under componentManagerLock ensures createComponentManager runs at most
        // once, even with concurrent first calls.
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
        // Example: when detached, super.getContext() is null. This returns null unless the fix is
        // disabled, in which case the wrapper from the first attach is returned.
        if (super.getContext() == null && !disableGetContextFix) return null;

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before calling the injector, so the second onAttach overload does nothing.
     * The cast throws ClassCastException if the component does not implement the interface.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            SettingsFragmentGeneratedInjector injector = (SettingsFragmentGeneratedInjector) generatedComponent();
            injector.injectSettingsFragment(UnsafeCasts.unsafeCast(this));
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
        // Checked before a new wrapper could be built, so it tests the wrapper from an earlier
        // attach. A different activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
