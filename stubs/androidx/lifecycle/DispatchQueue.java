// Stand-in for AndroidX Lifecycle runtime's DispatchQueue (lifecycle-runtime is not served as a
// jar): the runnables queued for the main thread, run in order by drainQueue.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class DispatchQueue {
  public final Queue<Runnable> queue = new ArrayDeque<>();

  public void drainQueue() {
    Runnable next;
    while ((next = queue.poll()) != null) {
      next.run();
    }
  }
}
