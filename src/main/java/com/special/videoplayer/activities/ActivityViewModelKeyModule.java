/*
 * Its provide() always returns true, and the private constructor allows only static use.
 */
package com.special.videoplayer.activities;

/** Marks ActivityViewModel in the view-model key set of DaggerAppComponent. */
public final class ActivityViewModelKeyModule {
  private ActivityViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
