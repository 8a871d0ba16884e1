/*
 * Injection hook that HiltFoldersFragment calls on a NavFoldersFragment.
 */
package com.special.videoplayer.presentation.video.folders;

public interface FoldersFragmentComponent {
  void inject(NavFoldersFragment mediaFragment);
}
