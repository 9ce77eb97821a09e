// Stand-in for AndroidX data binding's ViewDataBinding under its readable name, which some
// bindings extend: the data binding base I1.i_2.
package databinding;

import android.view.View;

import I1.i_2;

public abstract class DataBindingBase extends i_2 {
  protected DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
