// Stand-ins for helpers R8 merged under the name the code uses: D, a cryptography library's
// key-info factory (no ASN.1 encoder is at hand, so it fails with IOException, which the keys turn
// into a null encoding); w packs a Compose size (width in the high 32 bits); M gives the Stripe
// form spec for a hidden field, of which there are none here.
package jb;

import java.io.IOException;
import java.security.spec.EncodedKeySpec;

public final class d_2 {
  private d_2() {
  }

  public static EncodedKeySpec D(Wa.c_2 key) throws IOException {
    throw new IOException("No key encoder for " + ((Wa.a_2) key.b).a);
  }

  public static long w(float width, float height) {
    return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
  }

  public static U8.S0_2 M(U8.E1_2 field, java.util.List<?> initialInstance, boolean saveForFutureUse, z7.BillingCollection collection) {
    return null;
  }
}
