/*
 * Abstract data-binding base for the trip screen. A subclass gathers the views and passes them to
 * this constructor, and the fields do not change after that. The root itself goes to
 * ViewDataBinding rather than into a field of this class.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton;

public abstract class TripActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cashTripLayout;

  @Nullable
  public final ToolbarBinding toolbarSection;

  @NonNull
  public final FontTextView chatButton;

  @NonNull
  public final ImageView swipeUpImage;

  @NonNull
  public final FontTextView latLngText;

  @NonNull
  public final FontTextView latLngLogText;

  @NonNull
  public final FrameLayout navigationButton;

  @NonNull
  public final FontTextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final RecyclerView riderList;

  @NonNull
  public final ProSwipeButton swipeButton;

  @NonNull
  public final FontTextView countText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * root is not stored in this class; it is handed only to the superclass constructor.
   */
  public TripActivityBinding(View root,
      @NonNull RelativeLayout cashTripLayout, @Nullable ToolbarBinding toolbarSection,
      @NonNull FontTextView chatButton, @NonNull ImageView swipeUpImage,
      @NonNull FontTextView latLngText, @NonNull FontTextView latLngLogText,
      @NonNull FrameLayout navigationButton, @NonNull FontTextView addressText,
      @NonNull ImageView avatarImage, @NonNull CardView avatarCard, @NonNull FontTextView nameText,
      @NonNull RecyclerView riderList, @NonNull ProSwipeButton swipeButton,
      @NonNull FontTextView countText, @NonNull FontTextView timeText,
      @NonNull RelativeLayout detailsLayout, @NonNull RelativeLayout actionLayout) {
    // Must come first, so all of these fields are still unset while the superclass constructor
    // runs.
    super(root, 0, null);
    this.cashTripLayout = cashTripLayout;
    this.toolbarSection = toolbarSection;
    this.chatButton = chatButton;
    this.swipeUpImage = swipeUpImage;
    this.latLngText = latLngText;
    this.latLngLogText = latLngLogText;
    this.navigationButton = navigationButton;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.nameText = nameText;
    this.riderList = riderList;
    this.swipeButton = swipeButton;
    this.countText = countText;
    this.timeText = timeText;
    this.detailsLayout = detailsLayout;
    this.actionLayout = actionLayout;
  }
}
