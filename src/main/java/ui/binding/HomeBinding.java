/*
 * Maps the inflated home layout to typed fields in a single pass in the private constructor;
 * inflate is the only way to create one. The nested AppBar and StatusLayout hold the app bar's
 * status text and online switch. The toolbar and the status panel are wrapped in a BindingHolder,
 * which is stored as an untyped Object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.R;

/**
 * The home screen (app_activity_main): the drawer layout, its app bar with the driver's status
 * and switch, the toolbar with the navigation button, and the drawer with its header.
 */
public final class HomeBinding implements ViewBinding {
  public final DrawerLayout root;
  public final AppBar appBar;
  /**
   * The declared type is Object even though the constructor always stores a BindingHolder here, so
   * callers must cast it.
   */
  public final Object toolbarLayout;
  public final TextView statusMessage;
  public final View drawer;
  public final ImageView driverPhoto;
  public final TextView driverName;

  /** The status line: its text and the online switch. */
  public static final class StatusLayout {
    public final TextView statusText;
    public final LabeledSwitch onlineSwitch;

    StatusLayout(TextView statusText, LabeledSwitch onlineSwitch) {
      this.statusText = statusText;
      this.onlineSwitch = onlineSwitch;
    }
  }

  public static final class AppBar {
    public final RelativeLayout root;
    public final StatusLayout statusLayout;

    AppBar(RelativeLayout root, StatusLayout statusLayout) {
      this.root = root;
      this.statusLayout = statusLayout;
    }
  }

  private HomeBinding(DrawerLayout root) {
    this.root = root;
    // The app bar is built first because toolbarLayout reuses appBar.root as its own root.
    appBar = new AppBar(root.findViewById(R.id.app_bar),
        new StatusLayout(root.findViewById(R.id.status_text), root.findViewById(R.id.switch_online)));
    // status_panel must exist in the layout, since the next line calls findViewById on it. That
    // call searches only inside the panel, so img_navigation has to sit within status_panel.
    RelativeLayout panel = root.findViewById(R.id.status_panel);
    toolbarLayout = new BindingHolder(appBar.root, root.findViewById(R.id.toolbar),
        new StatusPanelView(panel, panel.findViewById(R.id.img_navigation)));
    statusMessage = root.findViewById(R.id.status_message);
    drawer = root.findViewById(R.id.nav_drawer);
    driverPhoto = root.findViewById(R.id.img_profile);
    driverName = root.findViewById(R.id.tv_driver_name);
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    // The cast requires the layout's root to be a DrawerLayout. Because the parent is null, the
    // root's own layout parameters from XML are not applied at inflation.
    return new HomeBinding((DrawerLayout) inflater.inflate(R.layout.app_activity_main, null));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
