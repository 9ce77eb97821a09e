// Stand-in for the first-commit binding of driver_details_layout (a rider row of the trip screen)
// until the trip issue brings it in: the members that DataBinderMapperImpl uses.
package ui.binding;

import android.view.View;

import I1.i_2;

public final class RiderItemBindingImpl extends i_2 {
  public RiderItemBindingImpl(View root) {
    super(root, 0, null);
  }
}
