/*
 * Keeps references to a map screen's views: a nested header binding, three marker images, four
 * surrounding RelativeLayout panels, a zoom icon, a RecyclerView for routes and an ETA text.
 * Callers build it from views already found in the inflated layout and then read the public fields
 * to update the screen.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/**
 * Single-layout binding with no variant. Every field is set once in the constructor and getRoot()
 * returns root.
 */
public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A nested binding rather than a View, so callers go through its own fields to reach the views
   * inside it.
   */
  @NonNull
  public final ToolbarBinding mapSection;

  @NonNull
  public final ImageView markerOne;

  @NonNull
  public final ImageView markerTwo;

  @NonNull
  public final ImageView markerThree;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final ImageView zoomIcon;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final FontTextView etaText;

  /**
   * Parameters are matched by position, and several share a type: three ImageViews in a row and
   * four RelativeLayouts. A wrong order still compiles and binds views to the wrong fields without
   * any error.
   */
  public MapLayoutBinding(@NonNull RelativeLayout root, @NonNull ToolbarBinding mapSection,
      @NonNull ImageView markerOne, @NonNull ImageView markerTwo, @NonNull ImageView markerThree,
      @NonNull RelativeLayout topPanel, @NonNull ImageView zoomIcon,
      @NonNull RelativeLayout bottomPanel, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightPanel, @NonNull RecyclerView routeList,
      @NonNull FontTextView etaText) {
    this.root = root;
    this.mapSection = mapSection;
    this.markerOne = markerOne;
    this.markerTwo = markerTwo;
    this.markerThree = markerThree;
    this.topPanel = topPanel;
    this.zoomIcon = zoomIcon;
    this.bottomPanel = bottomPanel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.routeList = routeList;
    this.etaText = etaText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
