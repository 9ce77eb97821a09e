// Stand-in for AndroidX DataBindingUtil, under the name the code uses: a() inflates a layout and
// makes its binding through the app's binder mapper.
package I1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.DataBindingBase;

public final class c_2 {
  private c_2() {
  }

  public static DataBindingBase a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(layoutId, parent, false);
    return bind(root, layoutId);
  }

  /**
   * The mapper is ph.zalvarex.driver.DataBinderMapperImpl, as in the generated mapper the real
   * library loads; it is looked up by name because it is not part of the build yet.
   */
  private static DataBindingBase bind(View root, int layoutId) {
    try {
      Object mapper = Class.forName("ph.zalvarex.driver.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance();
      return (DataBindingBase) mapper.getClass().getMethod("b", View.class, int.class)
          .invoke(mapper, root, layoutId);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No data binding mapper for layout " + layoutId, e);
    }
  }
}
