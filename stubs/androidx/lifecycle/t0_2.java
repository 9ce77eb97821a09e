// Stand-in for AndroidX Lifecycle's view-tree owners, under the names the code uses: a and f get
// and set a view's lifecycle owner, b and g its view model store owner; d is a view model's
// coroutine scope, one for each model.
package androidx.lifecycle;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class t0_2 {
  private static final Map<View, Object> lifecycleOwners = new WeakHashMap<>();
  private static final Map<View, Object> storeOwners = new WeakHashMap<>();
  private static final Map<Object, CoroutineScope> scopes = new WeakHashMap<>();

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

  public static synchronized CoroutineScope d(Object viewModel) {
    CoroutineScope scope = scopes.get(viewModel);
    if (scope == null) {
      scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
      scopes.put(viewModel, scope);
    }
    return scope;
  }
}
