package com.special.videoplayer.presentation.video.video_details;

/** Marks VideoDetailsViewModel in the view-model key set of DaggerAppComponent. */
public final class VideoDetailsViewModelKeyModule {
  private VideoDetailsViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
