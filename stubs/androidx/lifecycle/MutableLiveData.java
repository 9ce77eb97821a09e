// Stand-in for AndroidX Lifecycle's MutableLiveData (an AAR): holds a value set on the main thread
// and tells each observer of every value set.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableLiveData<T> {
  private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
  private T value;

  public T getValue() {
    return value;
  }

  public void setValue(T value) {
    this.value = value;
    for (Observer<? super T> observer : observers) {
      observer.onChanged(value);
    }
  }

  public void observeForever(Observer<? super T> observer) {
    observers.add(observer);
  }

  public void removeObserver(Observer<? super T> observer) {
    observers.remove(observer);
  }
}
