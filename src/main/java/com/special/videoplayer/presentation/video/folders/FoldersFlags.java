/*
 * Folders feature switch; isEnabled unconditionally returns true.
 */
package com.special.videoplayer.presentation.video.folders;

public final class FoldersFlags {
  public static boolean isEnabled() {
    return true;
  }
}
