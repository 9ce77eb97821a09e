// Stand-in for a library value that F.b0_2 holds and d3.k_2 wraps, under the name the code uses.
// As ConstraintLayout's solver cache, b holds the solver variables by id.
package b4;

public class b_2 {
  public Object b;
}
