// Stand-in for library helpers merged under the name the code uses: r writes bytes of a long as
// lowercase hex digits (two per byte, bytes counted from the high end) into dest; h stands for a
// payment sheet composable and draws nothing.
package com.bumptech.glide;

public final class d_2 {
  private static final byte[] DIGITS = "0123456789abcdef".getBytes();

  private d_2() {
  }

  public static void r(long value, byte[] dest, int offset, int fromByte, int toByte) {
    for (int i = fromByte; i < toByte; i++) {
      int b = (int) (value >>> (56 - 8 * i)) & 0xff;
      dest[offset++] = DIGITS[b >>> 4];
      dest[offset++] = DIGITS[b & 0xf];
    }
  }

  public static void h(model.Item item, boolean selected, runtime.Composer composer, int changed) {
  }
}
