// Stand-in for a library value built from an int kind, under the name the code uses; as the
// Compose applier, C returns the node it is at.
package V2;

public class m_2 {
  public final int kind;
  public Object current;

  public m_2(int kind) {
    this.kind = kind;
  }

  public Object C() {
    return current;
  }
}
