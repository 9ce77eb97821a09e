// Stand-in for ConstraintLayout's solver variable (its core jar is not to be had), under the name
// the code uses: b is the id, S0 the kind (3 slack, 4 error), Z the number of rows using it, e the
// computed value when f (final) is set; a and b(row) add and drop the rows it appears in.
package e1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  public int b;
  public int S0;
  public int Z;
  public int c = -1;
  public float e;
  public boolean f;
  public final List<ArrayRow> rows = new ArrayList<>();

  public f_2(int id, int kind) {
    this.b = id;
    this.S0 = kind;
  }

  public final void a(ArrayRow row) {
    if (!rows.contains(row)) {
      rows.add(row);
    }
  }

  public final void b(ArrayRow row) {
    rows.remove(row);
  }

  @Override
  public String toString() {
    return "v" + b;
  }
}
