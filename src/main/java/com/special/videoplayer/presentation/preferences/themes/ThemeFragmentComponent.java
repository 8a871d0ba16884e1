/*
 * Injection hook that HiltThemesFragment calls on a ThemeFragment instance.
 */
package com.special.videoplayer.presentation.preferences.themes;

public interface ThemeFragmentComponent {
  void inject(ThemeFragment fragment);
}
