/*
 * Cannot be instantiated and keeps no state; its static method provide always returns the constant
 * true.
 */
package com.special.videoplayer.presentation.subscriptions;

/** Marks SubscriptionViewModel in the view-model key set of DaggerAppComponent. */
public final class SubscriptionViewModelKeyModule {
  private SubscriptionViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
