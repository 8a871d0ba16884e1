/*
 * Video details feature switch; isEnabled unconditionally returns true.
 */
package com.special.videoplayer.presentation.video.video_details;

public final class VideoDetailsFlags {
  public static boolean isEnabled() {
    return true;
  }
}
