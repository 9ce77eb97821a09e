// Stand-in for a library pair built by MultiTargetHandler.e(), under the name the code uses.
package d3;

public class k_2 {
  public final A4.j_2 a;
  public final b4.b_2 b;

  public k_2(A4.j_2 a, b4.b_2 b) {
    this.a = a;
    this.b = b;
  }
}
