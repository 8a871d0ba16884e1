/*
 * Supplies NavFoldersFragment with Hilt injection on top of androidx Fragment. The first attach
 * wraps the host context and caches it, a FragmentComponentManager created on demand yields the
 * generated component, and that component injects the fragment via FoldersFragmentComponent. The
 * cached wrapper is what getContext returns, and the inflater and default ViewModel factory are
 * also wrapped by Hilt, so injected fields exist only once onAttach has run.
 */
package com.special.videoplayer.presentation.video.folders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFoldersFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first use in componentManager(); volatile so other threads see it only after
   * construction completes.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before injecting, so a second onAttach, from either overload, does not inject again.
   */
  private boolean injected;

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Package-private constructors mean only this package's classes can subclass it.
   */
  HiltFoldersFragment() {
    injected = false;
  }

  HiltFoldersFragment(int layoutId) {
    super(layoutId);
    injected = false;
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: fast path without the lock once set, rechecked under the lock so
    // just one manager is created.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until the first attach the flag is false and super.getContext() is null, giving null; once
    // detached, the cached wrapper is still returned only when the flag read during wrapping is
    // true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, its activity has to match the new one, or checkState throws
    // with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper bound to this fragment, so views it inflates resolve against the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Marked before the casts: the generated component must implement FoldersFragmentComponent
      // and this must be a NavFoldersFragment, else ClassCastException.
      injected = true;
      ((FoldersFragmentComponent) generatedComponent()).inject((NavFoldersFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
