/*
 * Receives the non-empty link text confirmed in PasteLinkDialog.
 */
package com.special.videoplayer.presentation.video.folders;

public interface LinkCallback {
  void onLinkSubmitted(String link);
}
