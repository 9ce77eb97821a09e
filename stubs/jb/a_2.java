// Stand-in for a library int helper, under the name the code uses: v is the big-endian 4 bytes.
package jb;

public final class a_2 {
  private a_2() {
  }

  public static byte[] v(int value) {
    return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
  }
}
