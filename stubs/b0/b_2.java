// Stand-in for Compose's composable lambda, under the name the code uses: it keeps the key, the
// body and the flag it is made with (a, b, c); nothing composes it here.
package b0;

public final class b_2 {
  public final int a;
  public final Object b;
  public final boolean c;

  public b_2(int a, Object b, boolean c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
