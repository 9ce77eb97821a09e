/*
 * Holds the views of one card-style layout, all passed into the constructor and kept in final
 * fields that are never reassigned. The caller finds and casts each view; this class does no
 * lookup or checking of its own, so getRoot() just hands back the outer LinearLayout given first.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/**
 * Single-layout binding with no variant. The CardView is a child, and the outer LinearLayout is
 * what getRoot() returns.
 */
public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FontTextView captionText;

  @NonNull
  public final FontTextView footerText;

  @NonNull
  public final FontTextView actionText;

  /**
   * Six of the parameters are FontTextViews matched by position alone, so swapping two of them
   * still compiles but puts the wrong view in the field.
   */
  public CardLayoutBinding(@NonNull LinearLayout root, @NonNull FontTextView titleText,
      @NonNull CardView cardView, @NonNull FontTextView subtitleText,
      @NonNull FontTextView valueText, @NonNull FontTextView captionText,
      @NonNull FontTextView footerText, @NonNull FontTextView actionText) {
    this.root = root;
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
