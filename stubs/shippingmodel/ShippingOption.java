// Stand-in for the Stripe SDK's shipping method, under the name the code uses: its label.
package shippingmodel;

public class ShippingOption {
  public String label;
}
