// Stand-in for Tink's byte helpers, under the name the code uses: r joins arrays (null as empty),
// A copies a range.
package l0;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class g_2 {
  private g_2() {
  }

  public static byte[] r(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      if (part != null) {
        out.write(part, 0, part.length);
      }
    }
    return out.toByteArray();
  }

  public static byte[] A(int from, int to, byte[] bytes) {
    return Arrays.copyOfRange(bytes, from, to);
  }
}
