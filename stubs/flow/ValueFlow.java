// Stand-in for the state flows the merged library code reads, under the names the code uses: a
// value read with getValue (value in Kotlin) and changed with compareAndSet, or set outright on the
// mutable one.
package flow;

import java.util.concurrent.atomic.AtomicReference;

public class ValueFlow {
  private final AtomicReference<Object> current;

  public ValueFlow(Object initial) {
    current = new AtomicReference<>(initial);
  }

  public Object getValue() {
    return current.get();
  }

  public boolean compareAndSet(Object expect, Object update) {
    return current.compareAndSet(expect, update);
  }

  void set(Object value) {
    current.set(value);
  }
}
