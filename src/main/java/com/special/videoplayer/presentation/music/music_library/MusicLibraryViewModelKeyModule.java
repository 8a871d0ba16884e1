/*
 * The private constructor prevents instances; the lone static method provide() returns true
 * without reading any state.
 */
package com.special.videoplayer.presentation.music.music_library;

/** Marks MusicLibraryViewModel in the view-model key set of DaggerAppComponent. */
public final class MusicLibraryViewModelKeyModule {
  private MusicLibraryViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
