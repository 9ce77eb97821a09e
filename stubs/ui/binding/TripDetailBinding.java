// Stand-in for the first-commit binding of activity_request_accept (the trip screen) until the trip
// issue brings it in: the members that DataBinderMapperImpl uses.
package ui.binding;

import android.view.View;

import I1.i_2;

public final class TripDetailBinding extends i_2 {
  public TripDetailBinding(View root) {
    super(root, 0, null);
  }
}
