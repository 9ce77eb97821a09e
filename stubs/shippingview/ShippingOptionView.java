// Stand-in for the Stripe SDK's shipping method row, under the name the code uses: shows the
// method's label.
package shippingview;

import android.content.Context;
import android.widget.TextView;

import shippingmodel.ShippingOption;

public class ShippingOptionView extends TextView {
  public ShippingOptionView(Context context) {
    super(context);
  }

  public void setShippingMethod(ShippingOption option) {
    setText(option.label);
  }
}
