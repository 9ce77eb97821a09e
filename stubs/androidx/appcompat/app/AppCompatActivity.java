// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves as a jar:
// a FragmentActivity whose back button first goes back through its fragments, as
// AndroidX's activities do.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
  @Override
  public void onBackPressed() {
    if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate()) {
      super.onBackPressed();
    }
  }
}
