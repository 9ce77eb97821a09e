package ui.binding;

import android.view.View;

import K2.a_2;

/** The home screen's toolbar with its status panel (the navigation button). */
public final class BindingHolder implements a_2 {
  public final View root;
  public final Object toolbar;
  public final Object statusPanelView;

  public BindingHolder(View root, Object toolbar, Object statusPanelView) {
    this.root = root;
    this.toolbar = toolbar;
    this.statusPanelView = statusPanelView;
  }

  @Override
  public View c() {
    return root;
  }
}
