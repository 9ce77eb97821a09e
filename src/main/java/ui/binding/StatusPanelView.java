/*
 * Holds the status panel and its navigation view. HomeBinding builds it from status_panel and
 * looks img_navigation up inside that panel.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** The home screen's status panel, with its navigation button. */
public final class StatusPanelView implements ViewBinding {
  public final RelativeLayout root;
  public final View imgNavigation;

  public StatusPanelView(RelativeLayout root, View imgNavigation) {
    this.root = root;
    this.imgNavigation = imgNavigation;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
