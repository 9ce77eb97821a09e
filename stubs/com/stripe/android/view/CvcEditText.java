// Stand-in for the Stripe SDK's CVC field: g1 is the card brand, whose d() tells whether a CVC
// has the brand's full length; e() gives the field's digits; completionCallback runs once the CVC
// is complete.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CvcEditText extends StripeEditText {
  public boolean shouldShowError;
  public Brand g1 = new Brand(3);
  public Function0<Unit> completionCallback = () -> Unit.INSTANCE;

  public CvcEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static Digits e(CvcEditText field) {
    return new Digits(field.getText().toString().replaceAll("[^0-9]", ""));
  }

  public static final class Brand {
    private final int cvcLength;

    public Brand(int cvcLength) {
      this.cvcLength = cvcLength;
    }

    public boolean d(String cvc) {
      return cvc.length() == cvcLength;
    }
  }

  public static final class Digits {
    public final String d;

    public Digits(String d) {
      this.d = d;
    }
  }
}
