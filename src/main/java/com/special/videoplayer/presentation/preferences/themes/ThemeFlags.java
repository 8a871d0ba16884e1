/*
 * Theme feature switch; isEnabled unconditionally returns true.
 */
package com.special.videoplayer.presentation.preferences.themes;

public final class ThemeFlags {
  public static boolean isEnabled() {
    return true;
  }
}
