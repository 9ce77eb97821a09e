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

/**
 * Abstract base for a trip screen's views. Subclasses must pass the views in the order of the
 * constructor's parameters.
 */
public abstract class TripActivityBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE = 0;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The only nullable field. It is left null when the layout has no header view.
   */
  @Nullable
  public final ToolbarBinding toolbarSection;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FontTextView fareText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ProSwipeButton swipeButton;

  @NonNull
  public final FontTextView distanceText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * root is handed to the superclass constructor along with 0 and null. Every other argument is
   * stored as given.
   */
  public TripActivityBinding(View root,
      @NonNull RelativeLayout headerLayout, @Nullable ToolbarBinding toolbarSection,
      @NonNull FontTextView titleText, @NonNull ImageView logoImage,
      @NonNull FontTextView statusText, @NonNull FontTextView subtitleText,
      @NonNull FrameLayout frameLayout, @NonNull FontTextView fareText,
      @NonNull ImageView avatarImage, @NonNull CardView avatarCard, @NonNull FontTextView nameText,
      @NonNull RecyclerView chatList, @NonNull ProSwipeButton swipeButton,
      @NonNull FontTextView distanceText, @NonNull FontTextView timeText,
      @NonNull RelativeLayout detailsLayout, @NonNull RelativeLayout actionLayout) {
    super(root, 0, null);
    this.headerLayout = headerLayout;
    this.toolbarSection = toolbarSection;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.fareText = fareText;
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.nameText = nameText;
    this.chatList = chatList;
    this.swipeButton = swipeButton;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.detailsLayout = detailsLayout;
    this.actionLayout = actionLayout;
  }
}
