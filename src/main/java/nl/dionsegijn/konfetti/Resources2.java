/*
 * Holds the library's integer resource ids, grouped by resource kind in nested holder classes.
 */
package nl.dionsegijn.konfetti;

/**
 * Resource ids of the library.
 */
public final class Resources2 {

  private Resources2() {
  }

  public static final class StringResources {
    private StringResources() {
    }

    public static final int app_name = 2131755067;
  }
}
