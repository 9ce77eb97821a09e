// Stand-in for a text field configuration built from an int kind, under the name the code uses.
package V2;

public class c_2 {
  public final int kind;

  public c_2(int kind) {
    this.kind = kind;
  }
}
