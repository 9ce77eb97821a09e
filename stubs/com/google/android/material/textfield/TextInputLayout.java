// Stand-in for Material Components' TextInputLayout: a vertical layout around an input.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
  public TextInputLayout(Context context) {
    this(context, null);
  }

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  private boolean errorEnabled;

  /** Whether the layout shows an error line under its input. */
  public void setErrorEnabled(boolean enabled) {
    errorEnabled = enabled;
  }

  public boolean isErrorEnabled() {
    return errorEnabled;
  }
}
