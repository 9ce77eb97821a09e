// Stand-in for Material Components' Snackbar (no jar served here): a bar with its text (id
// snackbar_text) and any action at the bottom of the given view's window, shown until it is
// dismissed; the action dismisses it, and a long one (duration 0) also goes after 2.75 seconds.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ph.zalvarex.driver.R;

public class Snackbar {
  private final ViewGroup parent;
  private final int duration;
  private final SnackbarLayout view;

  private Snackbar(ViewGroup parent, CharSequence text, int duration) {
    this.parent = parent;
    this.duration = duration;
    view = new SnackbarLayout(parent.getContext());
    view.setBackgroundColor(0xFF323232);
    TextView message = new TextView(parent.getContext());
    message.setId(R.id.snackbar_text);
    message.setText(text);
    message.setTextColor(0xFFFFFFFF);
    view.addView(message);
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    return new Snackbar((ViewGroup) view.getRootView(), text, duration);
  }

  public View getView() {
    return view;
  }

  public Snackbar setAction(int resId, View.OnClickListener listener) {
    Button action = new Button(parent.getContext());
    action.setText(resId);
    action.setOnClickListener(v -> {
      listener.onClick(v);
      dismiss();
    });
    view.addView(action, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    return this;
  }

  public boolean isShown() {
    return view.getParent() != null;
  }

  public void show() {
    if (!isShown()) {
      parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
    if (duration == 0) {
      view.postDelayed(this::dismiss, 2750);
    }
  }

  public void dismiss() {
    parent.removeView(view);
  }

  /** Hides it; event says why (3: by the app). */
  public void dispatchDismiss(int event) {
    dismiss();
  }

  public static class SnackbarLayout extends FrameLayout {
    public SnackbarLayout(Context context) {
      super(context);
    }
  }
}
