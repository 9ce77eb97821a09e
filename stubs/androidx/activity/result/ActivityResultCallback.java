// Stand-in for AndroidX Activity's result callback (an AAR): handed a launched request's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
  void onActivityResult(O result);
}
