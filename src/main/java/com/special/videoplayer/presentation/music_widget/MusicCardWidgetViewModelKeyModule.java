/*
 * No instance can be made; the static provide() simply returns true and takes no arguments.
 */
package com.special.videoplayer.presentation.music_widget;

/** Marks MusicCardWidgetViewModel in the view-model key set of DaggerAppComponent. */
public final class MusicCardWidgetViewModelKeyModule {
  private MusicCardWidgetViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
