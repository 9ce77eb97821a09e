/*
 * Wraps a RelativeLayout that holds a profile image. bind() looks up the required children under a
 * given root, stops at the first missing id and builds the binding as variant 1. The public
 * constructor accepts any variant from the caller.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.R;

public final class ProfileImageBinding implements ViewBinding {
  // Which of the layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView profileImage;

  public ProfileImageBinding(@NonNull RelativeLayout root, @NonNull ImageView profileImage,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.profileImage = profileImage;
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

  /**
   * Throws NullPointerException if a required child is absent. If both children are found but
   * rootView is not a RelativeLayout, the cast throws ClassCastException.
   */
  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in the exception message.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.card_view;
      // Only checked for presence; the card view is not kept in the binding.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.profile_image1;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ProfileImageBinding((RelativeLayout) rootView, profileImage, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
