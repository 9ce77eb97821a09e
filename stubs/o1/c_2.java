// Stand-in for AndroidX core's ContextCompat, under the name the code uses.
package o1;

import android.content.Context;

public final class c_2 {
  private c_2() {
  }

  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }
}
