// Stand-in for a cryptography library's string helper, under the name the code uses: c upper-cases.
package Cb;

import java.util.Locale;

public final class h {
  private h() {
  }

  public static String c(String value) {
    return value.toUpperCase(Locale.ROOT);
  }
}
