// Stand-in for Compose's packed size, under the name the code uses: d is the width and b the
// height, the high and low 32 bits of the long.
package l0;

public final class k_2 {
  private k_2() {
  }

  public static float d(long size) {
    return Float.intBitsToFloat((int) (size >>> 32));
  }

  public static float b(long size) {
    return Float.intBitsToFloat((int) size);
  }
}
