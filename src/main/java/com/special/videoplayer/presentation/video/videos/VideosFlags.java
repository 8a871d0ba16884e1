/*
 * Videos feature switch; isEnabled unconditionally returns true.
 */
package com.special.videoplayer.presentation.video.videos;

public final class VideosFlags {
  public static boolean isEnabled() {
    return true;
  }
}
