// Stand-in for the Stripe SDK's PostalCodeEditText: a Stripe text field that can show an error.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class PostalCodeEditText extends StripeEditText {
  public boolean shouldShowError;

  public PostalCodeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
