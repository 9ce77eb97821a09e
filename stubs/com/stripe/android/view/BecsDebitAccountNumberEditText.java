// Stand-in for the Stripe SDK's BecsDebitAccountNumberEditText: a Stripe text field that can show an error.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class BecsDebitAccountNumberEditText extends StripeEditText {
  public boolean shouldShowError;

  public BecsDebitAccountNumberEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
