// Stand-in for AndroidX Lifecycle's view-tree owners, under the names the code uses: a and f get
// and set a view's lifecycle owner, b and g its view model store owner.
package androidx.lifecycle;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class t0_2 {
  private static final Map<View, Object> lifecycleOwners = new WeakHashMap<>();
  private static final Map<View, Object> storeOwners = new WeakHashMap<>();

  private t0_2() {
  }

  public static Object a(View view) {
    return lifecycleOwners.get(view);
  }

  public static void f(View view, Object owner) {
    lifecycleOwners.put(view, owner);
  }

  public static Object b(View view) {
    return storeOwners.get(view);
  }

  public static void g(View view, Object owner) {
    storeOwners.put(view, owner);
  }
}
