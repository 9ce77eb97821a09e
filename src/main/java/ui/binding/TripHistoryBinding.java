/*
 * Binds a trip history layout that comes in two forms with the same set of views: a header
 * binding, two RecyclerViews, a scroll view and several text views. The two constructors differ
 * only in parameter order and in the variant they record (1 or 0). Every field keeps one declared
 * type, so nothing needs casting by variant, and getRoot() returns root either way. inflate() is
 * the only path here that finds the views itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class TripHistoryBinding implements ViewBinding {
  // Which of the two layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final FontTextView amountText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView noteText;

  /**
   * Variant 1 order: historyList comes right after header.
   */
  public TripHistoryBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding header,
      @NonNull RecyclerView historyList, @NonNull FontTextView amountText,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView detailList,
      @NonNull FontTextView labelText, @NonNull FontTextView dateText,
      @NonNull FontTextView statusText, @NonNull FontTextView noteText) {
    this.variant = 1;
    this.root = root;
    this.header = header;
    this.historyList = historyList;
    this.amountText = amountText;
    this.scrollView = scrollView;
    this.detailList = detailList;
    this.labelText = labelText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  /**
   * Variant 0 order: amountText and scrollView come before historyList. Java picks the overload by
   * the third argument: a RecyclerView selects variant 1 and a FontTextView selects variant 0.
   */
  public TripHistoryBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding header,
      @NonNull FontTextView amountText, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView historyList, @NonNull RecyclerView detailList,
      @NonNull FontTextView labelText, @NonNull FontTextView dateText,
      @NonNull FontTextView statusText, @NonNull FontTextView noteText) {
    this.variant = 0;
    this.root = root;
    this.header = header;
    this.amountText = amountText;
    this.scrollView = scrollView;
    this.historyList = historyList;
    this.detailList = detailList;
    this.labelText = labelText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  /** Inflates the earnings screens' layout, built as variant 1. */
  @NonNull
  public static TripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root without
    // attaching it, and no parent layout params are applied.
    RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.app_activity_trip_history, null, false);
    // The RecyclerView passed third is what makes Java pick the first constructor.
    return new TripHistoryBinding(root, ToolbarBinding.bind(root.findViewById(R.id.common_header)),
        (RecyclerView) root.findViewById(R.id.rv_history), (FontTextView) root.findViewById(R.id.tv_amount),
        (NestedScrollView) root.findViewById(R.id.sv_summary), (RecyclerView) root.findViewById(R.id.rv_detail),
        (FontTextView) root.findViewById(R.id.tv_label), (FontTextView) root.findViewById(R.id.tv_date),
        (FontTextView) root.findViewById(R.id.tv_status), (FontTextView) root.findViewById(R.id.tv_note));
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
