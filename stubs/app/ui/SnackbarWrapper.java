// Stand-in for Material Components' Snackbar, under the name the code uses: a bar with its text
// (id snackbar_text) at the bottom of the window, shown until it is dismissed.
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import ph.zalvarex.driver.R;

public class SnackbarWrapper {
  private final ViewGroup parent;
  private final Snackbar.SnackbarLayout view;

  private SnackbarWrapper(ViewGroup parent, CharSequence text) {
    this.parent = parent;
    view = new Snackbar.SnackbarLayout(parent.getContext());
    TextView message = new TextView(parent.getContext());
    message.setId(R.id.snackbar_text);
    message.setText(text);
    view.addView(message);
  }

  /** A snackbar in the window of view; duration is not kept, it shows until dismissed. */
  public static SnackbarWrapper make(View view, CharSequence text, int duration) {
    return new SnackbarWrapper((ViewGroup) view.getRootView(), text);
  }

  public View getView() {
    return view;
  }

  public void show() {
    parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  /** Hides it; event says why (3: by the app). */
  public void dispatchDismiss(int event) {
    parent.removeView(view);
  }
}
