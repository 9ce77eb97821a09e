// Stand-in for the first-commit binding of payout_details_list (a payout method row) until the
// payouts issue brings it in: the members that DataBinderMapperImpl uses.
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import I1.i_2;

public final class PaypalItemBinding extends i_2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;
  public final RelativeLayout rootLayout;

  public PaypalItemBinding(View root, RelativeLayout rootLayout) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
  }

  @Override
  public boolean e() {
    return false;
  }
}
