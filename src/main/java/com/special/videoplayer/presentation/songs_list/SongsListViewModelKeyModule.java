/*
 * Cannot be instantiated; its single static method, provide, always returns true without reading
 * any state.
 */
package com.special.videoplayer.presentation.songs_list;

/** Marks SongsListViewModel in the view-model key set of DaggerAppComponent. */
public final class SongsListViewModelKeyModule {
  private SongsListViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
