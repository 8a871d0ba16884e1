/*
 * Cannot be instantiated and holds no state; provide is static and always returns true.
 */
package com.special.videoplayer.presentation.video.videos;

/** Marks VideosViewModel in the view-model key set of DaggerAppComponent. */
public final class VideosViewModelKeyModule {
  private VideosViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
