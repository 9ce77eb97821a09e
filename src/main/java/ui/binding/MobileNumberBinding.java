package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import K2.a_2;
import ph.zalvarex.driver.common.custompalette.FontEditText;

/**
 * The phone number screen's views, under the names its listeners use: root is the number field,
 * phoneField the country code picker, nameError the progress bar and headerSection the next button.
 */
public final class MobileNumberBinding implements a_2 {
  public final RelativeLayout layout;
  public final FontEditText root;
  public final View phoneField;
  public final View nameError;
  public final View headerSection;
  public final View backButton;

  public MobileNumberBinding(RelativeLayout layout, FontEditText root, View phoneField, View nameError,
      View headerSection, View backButton) {
    this.layout = layout;
    this.root = root;
    this.phoneField = phoneField;
    this.nameError = nameError;
    this.headerSection = headerSection;
    this.backButton = backButton;
  }

  @Override
  public View c() {
    return layout;
  }
}
