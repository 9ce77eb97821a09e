// Stand-in for the Stripe SDK's shipping method row holder, under the name the code uses.
package shippingview;

import androidx.recyclerview.widget.RecyclerView;

public class ShippingOptionViewHolder extends RecyclerView.ViewHolder {
  public final ShippingOptionView shippingOptionView;

  public ShippingOptionViewHolder(ShippingOptionView view) {
    super(view);
    shippingOptionView = view;
  }
}
