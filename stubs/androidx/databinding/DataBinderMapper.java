// Stand-in for AndroidX data binding's DataBinderMapper (its runtime AAR is not to be had):
// getDataBinder() makes the binding of a layout's inflated root (without the library's binding
// component), collectDependencies() lists the mappers of the libraries it builds on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  /** The binding for the root of layoutId, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
