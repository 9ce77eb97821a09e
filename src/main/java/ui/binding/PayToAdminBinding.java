/*
 * Holds the pay-to-admin screen's root and its amount input, both typed only as View.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The pay-to-admin screen: its amount field. */
public final class PayToAdminBinding implements ViewBinding {
  public final View root;
  public final View input;

  public PayToAdminBinding(View root, View input) {
    this.root = root;
    this.input = input;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
