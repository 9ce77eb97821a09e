/*
 * Built by callers that already hold the views. The constructor stores them without lookup or
 * checks, and the header is kept as a binding object rather than as its root view.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;

/**
 * Single-layout binding: a header section and a RecyclerView, with the RelativeLayout returned by
 * getRoot().
 */
public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ToolbarBinding headerSection;

  @NonNull
  public final RecyclerView itemList;

  public RecyclerListBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding headerSection,
      @NonNull RecyclerView itemList) {
    this.root = root;
    this.headerSection = headerSection;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
