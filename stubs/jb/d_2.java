// Stand-in for a cryptography library's key-info factory, under the name the code uses: no ASN.1
// encoder is at hand, so D fails with IOException, which the keys turn into a null encoding.
package jb;

import java.io.IOException;
import java.security.spec.EncodedKeySpec;

public final class d_2 {
  private d_2() {
  }

  public static EncodedKeySpec D(Wa.c_2 key) throws IOException {
    throw new IOException("No key encoder for " + ((Wa.a_2) key.b).a);
  }
}
