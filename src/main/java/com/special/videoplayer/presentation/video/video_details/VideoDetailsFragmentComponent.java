/*
 * Injection hook that HiltVideoDetailsFragment calls on a VideoDetailsFragment.
 */
package com.special.videoplayer.presentation.video.video_details;

public interface VideoDetailsFragmentComponent {
  void inject(VideoDetailsFragment mediaFragment);
}
