// Stand-in for a masked text field's state, under the name the code uses; c.c is the mask ('#' per input slot).
package c9;

public class y0_2 {
  public final Mask c = new Mask();

  public static class Mask {
    public String c;
  }
}
