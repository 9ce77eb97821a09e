package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import K2.a_2;

public final class ItemContainerBinding implements a_2 {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StatusPanelView content;

  /**
   * The caller picks the variant and any int is accepted. c() returns the same root for every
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
  public final View c() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

}
