// Stand-in for ConstraintLayout's linear system, under the name the code uses: j makes a new error
// variable of the given strength, registered by id in the cache; b is set once a row empties.
package e1;

import java.util.Arrays;

public class c_2 {
  public boolean b;
  public final b4.b_2 cache;

  public c_2(b4.b_2 cache) {
    this.cache = cache;
    if (cache.b == null) {
      cache.b = new f_2[0];
    }
  }

  public final f_2 j(int strength) {
    f_2[] variables = (f_2[]) cache.b;
    f_2 variable = new f_2(variables.length, 4);
    variables = Arrays.copyOf(variables, variables.length + 1);
    variables[variable.b] = variable;
    cache.b = variables;
    return variable;
  }
}
