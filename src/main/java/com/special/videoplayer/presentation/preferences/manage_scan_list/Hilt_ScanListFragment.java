/*
 * Supplies Hilt injection for the scan-list fragment. componentManagerInstance lazily creates a
 * FragmentComponentManager whose component is cast to ScanListFragment_GeneratedInjector inside
 * inject. inject runs on the first attach. getContext and onGetLayoutInflater return a context
 * wrapper made once from the host context. componentManager simply exposes
 * componentManagerInstance under the broader GeneratedComponentManager type.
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

public abstract class Hilt_ScanListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees a non-null value from componentManagerInstance also sees a
     * fully initialised manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Stays false until the wrapper is first built, so getContext returns null whenever the host
     * context is absent before then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    Hilt_ScanListFragment() {}

    Hilt_ScanListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper and reads the flag only while no wrapper exists. After that, both keep
     * their first values for the fragment's lifetime.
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
        // Example: with no host attached, this returns null while the fix is enabled. If it is
        // disabled, a previously built wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) return null;

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Setting the flag first makes a repeated call from the other onAttach overload a no-op. A
     * component missing the injector interface makes the cast throw ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ScanListFragment_GeneratedInjector injector = (ScanListFragment_GeneratedInjector) generatedComponent();
            injector.injectScanListFragment((ScanListFragment) UnsafeCasts.unsafeCast(this));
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
        // Compares against any wrapper built during an earlier attach. A different activity throws
        // IllegalStateException before a wrapper is built.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the fragment-bound wrapper gives inflated views a context tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the manager under componentManagerLock only while the field is null, so concurrent
     * first callers share one instance.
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
