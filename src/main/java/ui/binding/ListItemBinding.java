package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;

public final class ListItemBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ToolbarBinding itemSection;

  /**
   * The caller sets the variant. Every value, including ones other than 0 and 1, yields the same
   * root from getRoot().
   */
  public ListItemBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding itemSection,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.itemSection = itemSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }

}
