// Stand-in for AndroidX Activity's ComponentActivity (its AAR is not to be had): a plain framework
// Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
