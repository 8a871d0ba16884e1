/*
 * Reads the two required string navigation arguments out of a Bundle; fromBundle throws
 * IllegalArgumentException when either key is absent or maps to null.
 */
package com.special.videoplayer.presentation.music.music_library

import android.os.Bundle
import androidx.navigation.NavArgs

data class MusicListFragmentArgs(
  val mediaId: String,
  val name: String,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MusicListFragmentArgs {
      bundle.classLoader = MusicListFragmentArgs::class.java.classLoader
      // containsKey separates a missing key from one stored with a null value, so each case gets
      // its own message.
      val __mediaId : String?
      if (bundle.containsKey("mediaId")) {
        __mediaId = bundle.getString("mediaId")
        if (__mediaId == null) {
          throw IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return MusicListFragmentArgs(__mediaId, __name)
    }
  }
}
