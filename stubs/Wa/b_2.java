// Stand-in for a post-quantum private key's parameters, under the name the code uses: c holds the
// key bytes, b the parameter set (Wa.a_2).
package Wa;

public class b_2 extends Ra.a_2 {
  public final byte[] c;

  public b_2(a_2 parameters, byte[] key) {
    super(parameters, true);
    this.c = key;
  }
}
