/*
 * Injection hook that HiltVideosFragment calls on a NavVideosFragment.
 */
package com.special.videoplayer.presentation.video.videos;

public interface VideosFragmentComponent {
  void inject(NavVideosFragment mediaFragment);
}
