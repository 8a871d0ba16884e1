/*
 * Only a static entry point exists: the private constructor blocks instances, and provide()
 * returns true unconditionally.
 */
package com.special.videoplayer.activities.playerActivity;

/** Marks VideoPlayerViewModel in the view-model key set of DaggerAppComponent. */
public final class MediaPlaybackViewModelKeyModule {
  private MediaPlaybackViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
