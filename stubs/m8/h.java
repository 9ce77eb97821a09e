// Stand-in for the switch map the compiler made for U8.E1_2, under the name the code uses: the
// placeholder for a billing address without country maps to 1.
package m8;

public final class h {
  public static final int[] $SwitchMap$U8$E1_2 = new int[U8.E1_2.values().length];

  static {
    $SwitchMap$U8$E1_2[U8.E1_2.BillingAddressWithoutCountry.ordinal()] = 1;
  }

  private h() {
  }
}
