// Stand-ins for a post-quantum scheme's parameter set and keys in a cryptography library, under
// the names the code uses: a_2.a is the parameter set's name, c the key bytes.
package Wa;

public class a_2 {
  public final String a;

  public a_2(String name) {
    this.a = name;
  }
}
