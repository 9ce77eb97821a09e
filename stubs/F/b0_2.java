// Stand-in for a library holder of two values, under the name the code uses.
package F;

public class b0_2 {
  public Object c;
  public Object d;
}
