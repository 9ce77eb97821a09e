package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemContainerBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StatusPanelView content;

  /**
   * The caller picks the variant and any int is accepted. getRoot() returns the same root for every
   * value.
   */
  public ItemContainerBinding(@NonNull RelativeLayout root, @NonNull StatusPanelView content,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

}
