// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves as a jar:
// a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
  public android.app.FragmentManager getSupportFragmentManager() {
    return getFragmentManager();
  }
}
