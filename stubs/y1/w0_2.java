// Stand-in for AndroidX WindowInsetsCompat, under the name the code uses: wraps the framework's
// insets; d() is the top system window inset and a.n() tells whether they were consumed.
package y1;

import android.view.WindowInsets;

public final class w0_2 {
  public final Impl a;
  private final WindowInsets insets;

  public w0_2(WindowInsets insets) {
    this.insets = insets;
    this.a = new Impl();
  }

  public int d() {
    return insets.getSystemWindowInsetTop();
  }

  public WindowInsets toWindowInsets() {
    return insets;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof w0_2 && insets.equals(((w0_2) other).insets);
  }

  @Override
  public int hashCode() {
    return insets.hashCode();
  }

  public final class Impl {
    public boolean n() {
      return insets.isConsumed();
    }
  }
}
