// Stand-in for AndroidX core's ViewCompat: the framework calls it wraps.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
  public static void setBackgroundTintList(View view, ColorStateList tint) {
    view.setBackgroundTintList(tint);
  }
}
