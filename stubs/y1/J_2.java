// Stand-in for AndroidX core's ViewCompat, under the name the code uses: i() is
// setBackgroundTintList.
package y1;

import android.content.res.ColorStateList;
import android.view.View;

public final class J_2 {
  private J_2() {
  }

  public static void i(View view, ColorStateList tint) {
    view.setBackgroundTintList(tint);
  }
}
