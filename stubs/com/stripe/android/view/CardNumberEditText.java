// Stand-in for the Stripe SDK's card number field: its brands, and f, which limits the length to
// the brand's formatted number (15 digits and 2 spaces for American Express, else 16 and 3).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import java.util.Collections;
import java.util.List;

public class CardNumberEditText extends StripeEditText {
  public C7.i_2 cardBrand = C7.i_2.Unknown;
  public C7.i_2 implicitCardBrandForCbc = C7.i_2.Unknown;
  public List<C7.i_2> possibleCardBrands = Collections.emptyList();
  public boolean t1;

  public CardNumberEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void f(CardNumberEditText field) {
    int length = field.cardBrand == C7.i_2.AmericanExpress ? 17 : 19;
    field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
  }
}
