/*
 * Only a static member is usable: construction is private, and provide() always answers true.
 */
package com.special.videoplayer.presentation.file_manager;

/** Marks FileManagerViewModel in the view-model key set of DaggerAppComponent. */
public final class FileManagerViewModelKeyModule {
  private FileManagerViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
