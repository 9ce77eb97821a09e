// Stand-in for a cryptography library's key parameters base (post-quantum keys), under the name
// the code uses: b holds the parameter set, a tells a private key.
package Ra;

public class a_2 {
  public final boolean a;
  public final Object b;

  public a_2(Object parameters, boolean isPrivate) {
    this.b = parameters;
    this.a = isPrivate;
  }
}
