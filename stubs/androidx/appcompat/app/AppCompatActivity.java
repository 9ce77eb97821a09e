// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves as a jar:
// a FragmentActivity that is a LifecycleOwner, so that lifecycleScope (lifecycle-common) runs its
// coroutines until the screen is destroyed, and whose back button first goes back through its
// fragments, as AndroidX's activities do.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppCompatActivity extends FragmentActivity implements LifecycleOwner {
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  @Override
  public void onBackPressed() {
    if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate()) {
      super.onBackPressed();
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    super.onDestroy();
  }
}
