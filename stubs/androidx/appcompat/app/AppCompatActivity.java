// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves as a jar:
// a plain framework Activity whose back button first goes back through its fragments, as
// AndroidX's activities do.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
  public android.app.FragmentManager getSupportFragmentManager() {
    return getFragmentManager();
  }

  @Override
  public void onBackPressed() {
    if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate()) {
      super.onBackPressed();
    }
  }
}
