package com.special.videoplayer.presentation.video.folders;

/** Marks FoldersViewModel in the view-model key set of DaggerAppComponent. */
public final class FoldersViewModelKeyModule {
  private FoldersViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
