// Stand-in for a library request (kind, input, extra), under the name the code uses.
package Q6;

public class f_2 {
  public final int a;
  public final String b;
  public final Object c;

  public f_2(int kind, String input, Object extra) {
    this.a = kind;
    this.b = input;
    this.c = extra;
  }
}
