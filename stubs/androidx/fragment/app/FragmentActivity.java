// Stand-in for AndroidX Fragment's FragmentActivity: a framework Activity whose fragments are the
// framework's.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
  public android.app.FragmentManager getSupportFragmentManager() {
    return getFragmentManager();
  }
}
