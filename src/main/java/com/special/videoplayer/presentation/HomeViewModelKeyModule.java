/*
 * Not instantiable; provide() has no inputs and returns true every time.
 */
package com.special.videoplayer.presentation;

/** Marks HomeViewModel in the view-model key set of DaggerAppComponent. */
public final class HomeViewModelKeyModule {
  private HomeViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
