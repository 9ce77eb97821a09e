// Stand-in for a coroutine channel of back events, under the name the code uses: f sends an event
// while open, j closes it.
package da;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
  public final List<Object> sent = new ArrayList<>();
  public boolean closed;

  public void f(Object event) {
    if (!closed) {
      sent.add(event);
    }
  }

  public void j(Throwable cause) {
    closed = true;
  }
}
