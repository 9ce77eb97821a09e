// Stand-in for a mutable state flow, under the name the code uses.
package flow;

public class MutableValueFlow extends ValueFlow {
  public MutableValueFlow(Object initial) {
    super(initial);
  }

  public void setValue(Object value) {
    set(value);
  }
}
