// Stand-in for the Stripe SDK's card brand icon: c is the list of brands it pops up on a click.
package com.stripe.android.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

public class CardBrandView extends FrameLayout {
  public final ListPopupWindow c;

  public CardBrandView(Context context) {
    super(context);
    c = new ListPopupWindow(context);
    c.setAnchorView(this);
  }
}
