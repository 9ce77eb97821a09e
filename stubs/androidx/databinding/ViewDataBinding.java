// Stand-in for AndroidX data binding's ViewDataBinding (its runtime AAR is not to be had): maps a
// layout's views to slots, listens to the bound models and reruns executeBindings on the main
// thread when something changed. Bindings call it by its readable names or by the obfuscated ones
// (a, e, h, i, j, g); each pair calls the other, so a binding overrides one name of each pair.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import ph.zalvarex.driver.R;

public abstract class ViewDataBinding extends BaseObservable {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View root;
  private final Observable[] localFields;
  private final Observable.OnPropertyChangedCallback fieldListener =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          if (onFieldChange(sender, propertyId)) {
            scheduleRebind();
          }
        }
      };
  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean pendingRebind;

  protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
    this.root = root;
    this.localFields = new Observable[localFieldCount];
  }

  public View getRoot() {
    return root;
  }

  protected void executeBindings() {
    a();
  }

  public void a() {
    executeBindings();
  }

  public boolean hasPendingBindings() {
    return e();
  }

  public boolean e() {
    return hasPendingBindings();
  }

  /** Called when a bound model reports a change; true if the views must be bound again. */
  protected boolean onFieldChange(Observable sender, int fieldId) {
    return h(sender, fieldId);
  }

  public boolean h(Observable sender, int fieldId) {
    return onFieldChange(sender, fieldId);
  }

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Runs executeBindings on the main thread soon, once however often it is asked for. */
  protected void scheduleRebind() {
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    MAIN.post(rebind);
  }

  public void i() {
    scheduleRebind();
  }

  /** Listens to the model of local field 0 instead of the one before. */
  public void bindModel(Observable model) {
    Observable old = localFields[0];
    if (old == model) {
      return;
    }
    if (old != null) {
      old.removeOnPropertyChangedCallback(fieldListener);
    }
    localFields[0] = model;
    if (model != null) {
      model.addOnPropertyChangedCallback(fieldListener);
    }
  }

  protected void attachRoot(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  public void j(View view) {
    attachRoot(view);
  }

  /**
   * The views of a layout by binding slot: the root tagged "layout/..._N" goes to slot N, a view
   * tagged "binding_N" to slot N, and a view whose id is in viewIdMap to the slot it maps to.
   */
  protected static Object[] mapViewIds(View root, int numBindings, SparseIntArray viewIdMap) {
    Object[] bindings = new Object[numBindings];
    mapView(root, bindings, viewIdMap, true);
    return bindings;
  }

  public static Object[] g(View root, int numBindings, SparseIntArray viewIdMap) {
    return mapViewIds(root, numBindings, viewIdMap);
  }

  private static void mapView(View view, Object[] bindings, SparseIntArray viewIdMap,
      boolean isRoot) {
    if (view.getTag(R.id.dataBinding) != null) {
      return;
    }
    Object tag = view.getTag();
    String text = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && text != null && text.startsWith("layout")) {
      index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
    } else if (text != null && text.startsWith("binding_")) {
      index = Integer.parseInt(text.substring("binding_".length()));
    } else if (viewIdMap != null && view.getId() != View.NO_ID) {
      index = viewIdMap.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapView(group.getChildAt(i), bindings, viewIdMap, false);
      }
    }
  }
}
