/*
 * Navigation action that reopens the directories fragment on itself with a new path and folder
 * name. Instances come only from selfAction, because the constructor is private.
 */
package com.special.videoplayer.presentation.file_manager

import android.os.Bundle
import androidx.navigation.NavDirections
import com.special.videoplayer.R

class FileManagerFragmentDirections private constructor() {
  private data class ActionNavDirectoriesFragmentSelf(
    public val filePath: String?,
    public val folderName: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_directories_fragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These bundle keys must match the argument names read on arrival, and
        // FileManagerViewModel reads "filePath" from its SavedStateHandle.
        result.putString("filePath", this.filePath)
        result.putString("folderName", this.folderName)
        return result
      }
  }

  public companion object {
    public fun selfAction(filePath: String?, folderName: String?): NavDirections =
        ActionNavDirectoriesFragmentSelf(filePath, folderName)
  }
}
