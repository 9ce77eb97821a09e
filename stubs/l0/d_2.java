// Stand-in for AndroidX SavedState's view-tree owner, under the name the code uses: k gets and t
// sets a view's saved state registry owner.
package l0;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class d_2 {
  private static final Map<View, Object> owners = new WeakHashMap<>();

  private d_2() {
  }

  public static Object k(View view) {
    return owners.get(view);
  }

  public static void t(View view, Object owner) {
    owners.put(view, owner);
  }
}
