// Stand-in for AndroidX Lifecycle's LiveData Observer (an AAR): told of each new value.
package androidx.lifecycle;

public interface Observer<T> {
  void onChanged(T value);
}
