/*
 * Cannot be instantiated; its one static method, provide, always returns true and reads no state.
 */
package com.special.videoplayer.presentation.preferences.themes;

/** Marks ThemesViewModel in the view-model key set of DaggerAppComponent. */
public final class ThemesViewModelKeyModule {
  private ThemesViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
