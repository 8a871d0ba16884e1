/*
 * Adds Hilt injection to a PreferenceFragmentCompat-based settings screen. A lazily created
 * FragmentComponentManager yields the component. That component is cast to
 * PrefSettingsFragmentGeneratedInjector and called once on the first attach. getContext and
 * onGetLayoutInflater expose a context wrapper built once from the host context.
 */
package com.special.videoplayer.presentation.preferences.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPrefSettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager publishes a complete manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * False until the wrapper is first built, so getContext returns null before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs its body only while no wrapper exists. The wrapper and flag from the first attach are
   * kept afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach the host context is null. The result is null unless the fix is
    // disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, and setting the flag first limits injection to one run.
    // The cast throws ClassCastException if the component lacks the interface.
    if (!injected) {
      injected = true;
      ((PrefSettingsFragmentGeneratedInjector) generatedComponent()).injectPrefSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated preference views receive a context wrapped around this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // Compares the new activity with the one behind any earlier wrapper, before a new wrapper is
    // built. A mismatch throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
