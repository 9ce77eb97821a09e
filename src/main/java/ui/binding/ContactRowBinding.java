/*
 * Groups the views of a contact row: an icon area that holds a nested ToolbarBinding, and a text
 * area with the name and number texts. The constructor only stores what it receives, and getRoot()
 * returns the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * A nested binding, not a View, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding avatarSection;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final FontTextView numberText;

  public ContactRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout iconLayout,
      @NonNull ToolbarBinding avatarSection, @NonNull LinearLayout textLayout,
      @NonNull FontTextView nameText, @NonNull FontTextView numberText) {
    this.root = root;
    this.iconLayout = iconLayout;
    this.avatarSection = avatarSection;
    this.textLayout = textLayout;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
