package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import K2.a_2;

/** The home screen's status panel, with its navigation button. */
public final class StatusPanelView implements a_2 {
  public final RelativeLayout root;
  public final View imgNavigation;

  public StatusPanelView(RelativeLayout root, View imgNavigation) {
    this.root = root;
    this.imgNavigation = imgNavigation;
  }

  @Override
  public View c() {
    return root;
  }
}
