// Stand-in for AndroidX Lifecycle Runtime's LifecycleRegistry (an AAR): keeps the owner's state
// and tells each event observer of the events it is handed.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
  private final LifecycleOwner owner;
  private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
  private State state = State.INITIALIZED;

  public LifecycleRegistry(LifecycleOwner owner) {
    this.owner = owner;
  }

  @Override
  public void addObserver(LifecycleObserver observer) {
    observers.add(observer);
  }

  @Override
  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  @Override
  public State getCurrentState() {
    return state;
  }

  public void handleLifecycleEvent(Event event) {
    state = event.getTargetState();
    for (LifecycleObserver observer : observers) {
      if (observer instanceof LifecycleEventObserver) {
        ((LifecycleEventObserver) observer).onStateChanged(owner, event);
      }
    }
  }
}
