// Stand-in for the Stripe SDK's text field: an EditText that hands each change of its text to
// the listener in T0, where one is set.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class StripeEditText extends EditText {
  public TextListener T0;

  public interface TextListener {
    void a(String text);
  }

  public StripeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
