package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ph.zalvarex.driver.common.custompalette.FontTextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FontTextView buttonText;

  /**
   * The variant comes from the caller and is stored unchanged. getRoot() returns the same root for every
   * value.
   */
  public ButtonBarBinding(@NonNull RelativeLayout root, @NonNull FontTextView buttonText,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

}
