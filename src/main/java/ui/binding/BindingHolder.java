package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The home screen's toolbar with its status panel (the navigation button). */
public final class BindingHolder implements ViewBinding {
  public final View root;
  public final Object toolbar;
  public final Object statusPanelView;

  public BindingHolder(View root, Object toolbar, Object statusPanelView) {
    this.root = root;
    this.toolbar = toolbar;
    this.statusPanelView = statusPanelView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
