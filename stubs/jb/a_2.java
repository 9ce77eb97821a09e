// Stand-in for a library int helper, under the name the code uses: v is the big-endian 4 bytes.
// l stands for the private-key-info factory: no ASN.1 encoder is at hand, so it fails with
// IOException.
package jb;

public final class a_2 {
  private a_2() {
  }

  public static byte[] v(int value) {
    return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
  }

  public static java.security.spec.EncodedKeySpec l(Wa.b_2 key, ya.v_2 attributes) throws java.io.IOException {
    throw new java.io.IOException("No key encoder for " + ((Wa.a_2) key.b).a);
  }
}
