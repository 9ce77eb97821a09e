package header;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** The screens' shared header: a back button and a title. */
public final class ToolbarBinding implements ViewBinding {
  public final RelativeLayout root;
  public final View backButton;
  public final View title;

  public ToolbarBinding(RelativeLayout root, View backButton, View title) {
    this.root = root;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Binds the header included under another layout: its back button and title. */
  public static ToolbarBinding bind(View root) {
    return new ToolbarBinding((RelativeLayout) root, root.findViewById(ph.zalvarex.driver.R.id.back),
        root.findViewById(ph.zalvarex.driver.R.id.header));
  }
}
