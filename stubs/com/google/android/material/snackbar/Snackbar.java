// Stand-in for Material Components' Snackbar: the layout a snackbar's view is (the snackbar itself
// is app.ui.SnackbarWrapper, under the name the code uses).
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class Snackbar {
  public static class SnackbarLayout extends FrameLayout {
    public SnackbarLayout(Context context) {
      super(context);
    }
  }
}
