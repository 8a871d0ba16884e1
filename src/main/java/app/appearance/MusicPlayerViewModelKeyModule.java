/*
 * A holder that cannot be instantiated; its static provide() always answers true and it holds
 * nothing else.
 */
package app.appearance;

/** Marks MusicPlayerViewModel in the view-model key set of DaggerAppComponent. */
public final class MusicPlayerViewModelKeyModule {
  private MusicPlayerViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
