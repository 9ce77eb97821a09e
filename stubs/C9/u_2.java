// Stand-in for the library context object F7.V_2.L is given, under the name the code uses.
package C9;

public final class u_2 {
  public static final u_2 a = new u_2();

  private u_2() {
  }
}
