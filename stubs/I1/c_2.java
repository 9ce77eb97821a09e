// Stand-in for AndroidX DataBindingUtil, under the name the code uses: a() inflates a layout and
// makes its binding through the app's binder mapper.
package I1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ph.zalvarex.driver.DataBinderMapperImpl;

public final class c_2 {
  private c_2() {
  }

  public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(layoutId, parent, false);
    return new DataBinderMapperImpl().b(root, layoutId);
  }
}
