package util;

/** Whether a chooser may open: cleared while one opens, set again once it closes. */
public final class ClickGuard {
  private ClickGuard() {
  }

  public static boolean clickEnabled = true;
}
