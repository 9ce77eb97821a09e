// Stand-in for AndroidX data binding's ViewDataBinding (its runtime AAR is not to be had): maps a
// layout's views to slots, listens to the bound models and reruns executeBindings on the main
// thread when something changed. Simpler than the library's: the constructor takes the root first,
// mapBindings and onFieldChange take fewer arguments, and the members the app's mapper and screens
// call from outside are public.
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
            requestRebind();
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

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  /** Called when a bound model reports a change; true if the views must be bound again. */
  protected abstract boolean onFieldChange(Observable sender, int fieldId);

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Runs executeBindings on the main thread soon, once however often it is asked for. */
  public void requestRebind() {
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    MAIN.post(rebind);
  }

  /** Listens to observable as the model of local field localFieldId, instead of the one before. */
  public boolean updateRegistration(int localFieldId, Observable observable) {
    Observable old = localFields[localFieldId];
    if (old == observable) {
      return false;
    }
    if (old != null) {
      old.removeOnPropertyChangedCallback(fieldListener);
    }
    localFields[localFieldId] = observable;
    if (observable != null) {
      observable.addOnPropertyChangedCallback(fieldListener);
    }
    return true;
  }

  public void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  /**
   * The views of a layout by binding slot: the root tagged "layout/..._N" goes to slot N, a view
   * tagged "binding_N" to slot N, and a view whose id is in viewsWithIds to the slot it maps to.
   */
  public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds,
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
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapView(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
