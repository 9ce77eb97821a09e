// Stand-in for AndroidX DataBindingUtil (its runtime AAR is not to be had): inflate() inflates a
// layout and makes its binding through the app's binder mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ph.zalvarex.driver.DataBinderMapperImpl;

public final class DataBindingUtil {
  private DataBindingUtil() {
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(layoutId, parent, attachToRoot);
    return (T) new DataBinderMapperImpl().getDataBinder(root, layoutId);
  }
}
