// Stand-in for a library value that F.b0_2 holds and d3.k_2 wraps, under the name the code uses.
// As ConstraintLayout's solver cache, b holds the solver variables by id. As Compose's draw
// context, o and z get and set the packed size, and i gives the transform.
package b4;

public class b_2 {
  public Object b;
  private long size;
  private final Transform transform = new Transform();

  public long o() {
    return size;
  }

  public void z(long size) {
    this.size = size;
  }

  public Transform i() {
    return transform;
  }

  /** Moves (j) and rotates (b, degrees about a pivot) what is drawn next. */
  public static final class Transform {
    public float dx;
    public float dy;
    public float degrees;

    public void j(float x, float y) {
      dx += x;
      dy += y;
    }

    public void b(float degrees, float pivot) {
      this.degrees += degrees;
    }
  }
}
