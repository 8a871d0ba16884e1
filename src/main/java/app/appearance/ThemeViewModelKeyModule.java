package app.appearance;

/** Marks ThemeViewModel in the view-model key set of DaggerAppComponent. */
public final class ThemeViewModelKeyModule {
  private ThemeViewModelKeyModule() {}

  public static boolean provide() {
    return true;
  }
}
