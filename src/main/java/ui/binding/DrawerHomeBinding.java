package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/**
 * Two layouts share this binding, and the view returned by getRoot() lives in a different field for
 * each.
 */
public final class DrawerHomeBinding implements ViewBinding {
  // Which of the two layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View coordinatorView;

  @NonNull
  public final Object coordinatorContent;

  @NonNull
  public final ViewBinding contentSection;

  @NonNull
  public final View drawerView;

  @NonNull
  public final ViewGroup navigationView;

  @NonNull
  public final FontTextView titleText;

  /**
   * Variant 0: the CoordinatorLayout passed as coordinatorView is the top-level view. root here is
   * a nested RelativeLayout and is not what getRoot() returns.
   */
  public DrawerHomeBinding(@NonNull CoordinatorLayout coordinatorView,
      @NonNull CoordinatorLayout coordinatorContent, @NonNull BindingHolder contentSection,
      @NonNull DrawerLayout drawerView, @NonNull RelativeLayout root,
      @NonNull NavigationView navigationView, @NonNull FontTextView titleText) {
    this.variant = 0;
    this.coordinatorView = coordinatorView;
    this.coordinatorContent = coordinatorContent;
    this.contentSection = contentSection;
    this.drawerView = drawerView;
    this.root = root;
    this.navigationView = navigationView;
    this.titleText = titleText;
  }

  /**
   * Variant 1: root is the top-level view. coordinatorView holds an ImageView and drawerView an
   * edit text.
   */
  public DrawerHomeBinding(@NonNull RelativeLayout root, @NonNull ImageView coordinatorView,
      @NonNull GenderSelectBinding coordinatorContent, @NonNull ProfileImageBinding contentSection,
      @NonNull FontEditText drawerView, @NonNull RelativeLayout navigationView,
      @NonNull FontTextView titleText) {
    this.variant = 1;
    this.root = root;
    this.coordinatorView = coordinatorView;
    this.coordinatorContent = coordinatorContent;
    this.contentSection = contentSection;
    this.drawerView = drawerView;
    this.navigationView = navigationView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 0 casts coordinatorView back to CoordinatorLayout. That cast would throw
    // ClassCastException on a variant 1 instance, so each case must match its constructor.
    switch (variant) {
      case 0:
        return (CoordinatorLayout) coordinatorView;
      default:
        return root;
    }
  }

}
