// Stand-in for the Stripe SDK's multi-line card form: a vertical layout that can show an error
// icon.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
  public boolean shouldShowErrorIcon;

  public CardMultilineWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
