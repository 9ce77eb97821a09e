// Stand-in for a cryptography library's array helpers, under the name the code uses: b copies an
// array (null stays null), h hashes its contents.
package Cb;

import java.util.Arrays;

public final class d_2 {
  private d_2() {
  }

  public static byte[] b(byte[] data) {
    return data == null ? null : data.clone();
  }

  public static int h(byte[] data) {
    return Arrays.hashCode(data);
  }
}
