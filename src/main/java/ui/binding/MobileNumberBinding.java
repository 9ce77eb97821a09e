package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontEditText;

/**
 * The phone number screen's views: the number field, the country code picker, the progress bar,
 * the next button and the back button.
 */
public final class MobileNumberBinding implements ViewBinding {
  public final RelativeLayout root;
  public final FontEditText phoneInput;
  public final View countryCodePicker;
  public final View progressBar;
  public final View nextButton;
  public final View backButton;

  public MobileNumberBinding(RelativeLayout root, FontEditText phoneInput, View countryCodePicker,
      View progressBar, View nextButton, View backButton) {
    this.root = root;
    this.phoneInput = phoneInput;
    this.countryCodePicker = countryCodePicker;
    this.progressBar = progressBar;
    this.nextButton = nextButton;
    this.backButton = backButton;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
