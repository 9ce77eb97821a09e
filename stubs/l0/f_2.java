// Stand-in for Compose's packed offset, under the name the code uses: d is x and e is y, the high
// and low 32 bits of the long.
package l0;

public final class f_2 {
  private f_2() {
  }

  public static float d(long offset) {
    return Float.intBitsToFloat((int) (offset >>> 32));
  }

  public static float e(long offset) {
    return Float.intBitsToFloat((int) offset);
  }
}
