// Stand-in for AndroidX Activity's back dispatcher, under the member names the code uses: f hands a
// back press, d a cancelled back gesture, to the last enabled callback; invoker is the window that
// its activity hands it.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
  public final List<d.q_2> callbacks = new ArrayList<>();
  public Object invoker;

  private d.q_2 current() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).a) {
        return callbacks.get(i);
      }
    }
    return null;
  }

  public void f() {
    d.q_2 callback = current();
    if (callback != null) {
      callback.b();
    }
  }

  public void d() {
    d.q_2 callback = current();
    if (callback != null) {
      callback.a();
    }
  }
}
