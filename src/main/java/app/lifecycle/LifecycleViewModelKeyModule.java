/*
 * Its provide() always returns true, and the private constructor allows only static use.
 */
package app.lifecycle;

/** Marks LifecycleViewModel in the view-model key set of DaggerAppComponent. */
public final class LifecycleViewModelKeyModule {
  private LifecycleViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
