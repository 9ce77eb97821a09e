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

  private CharSequence error;

  /** Shows the message under the input, or none for null. */
  public void setError(CharSequence error) {
    this.error = error;
    if (getChildCount() > 0 && getChildAt(0) instanceof android.widget.TextView) {
      ((android.widget.TextView) getChildAt(0)).setError(error);
    }
  }

  public CharSequence getError() {
    return error;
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
