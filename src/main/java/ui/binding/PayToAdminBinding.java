package ui.binding;

import android.view.View;

import K2.a_2;

/** The pay-to-admin screen: its amount field. */
public final class PayToAdminBinding implements a_2 {
  public final View root;
  public final View input;

  public PayToAdminBinding(View root, View input) {
    this.root = root;
    this.input = input;
  }

  @Override
  public View c() {
    return root;
  }
}
