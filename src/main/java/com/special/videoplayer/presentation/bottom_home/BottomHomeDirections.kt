/*
 * Builds the two navigation actions that home screens use; each one bundles its fields under fixed
 * keys when arguments is read.
 */
package com.special.videoplayer.presentation.bottom_home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.special.videoplayer.R

class BottomHomeDirections private constructor() {
  /**
   * Private, so instances come only from the companion functions; as a data class, two directions
   * with equal fields are equal.
   */
  private data class FolderDirection(
    public val folderId: String,
    public val videoCount: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.folder_direction

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller can change it without affecting later
        // reads.
        val result = Bundle()
        // The keys VideosViewModel reads from its SavedStateHandle.
        result.putString("folderId", this.folderId)
        result.putInt("videoCount", this.videoCount)
        return result
      }
  }

  private data class ActionToLibraryDetail(
    public val mediaId: String,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_library_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys MusicListFragmentArgs reads.
        result.putString("mediaId", this.mediaId)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    /**
     * folderDirection("/storage/Movies", 12) navigates R.id.folder_direction with folderId and
     * videoCount set to those two values.
     */
    public fun folderDirection(folderId: String, videoCount: Int): NavDirections =
        FolderDirection(folderId, videoCount)

    public fun actionToLibraryDetail(mediaId: String, name: String): NavDirections =
        ActionToLibraryDetail(mediaId, name)
  }
}
