// Stand-in for AndroidX data binding's ViewDataBinding, under the name the code uses: the base of
// a generated binding, holding its layout's root view.
package databinding;

import android.view.View;

public abstract class DataBindingBase {
  protected final View root;

  protected DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
    this.root = root;
  }
}
