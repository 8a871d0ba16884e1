/*
 * Has no instances; provide() returns true on every call.
 */
package com.special.videoplayer.presentation.music;

/** Marks MusicViewModel in the view-model key set of DaggerAppComponent. */
public final class MusicViewModelKeyModule {
  private MusicViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
