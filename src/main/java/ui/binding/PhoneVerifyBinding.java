/*
 * Serves two layouts with one class. Each constructor records in variant which layout it was built
 * for and stores that layout's views in shared fields whose types (ViewGroup, View, Object) are
 * broad enough to hold both sets. Callers must know the variant before casting a field back to a
 * concrete type. getRoot() uses the same tag to cast root to the layout type that was actually
 * passed.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class PhoneVerifyBinding implements ViewBinding {
  // Which of the two layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final FontEditText phoneInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View flagView;

  /**
   * Object rather than View because variant 0 stores a ToolbarBinding here and variant 1 stores an
   * ImageView.
   */
  @NonNull
  public final Object pickerSection;

  @NonNull
  public final View spinnerView;

  @NonNull
  public final ViewGroup cardContainer;

  @NonNull
  public final FontTextView codeText;

  @NonNull
  public final View progressView;

  /**
   * Variant 0: root is a RelativeLayout, flagView a country code picker, cardContainer a CardView.
   */
  public PhoneVerifyBinding(@NonNull RelativeLayout root, @NonNull ImageView avatarImage,
      @NonNull CountryCodePicker flagView, @NonNull ToolbarBinding pickerSection,
      @NonNull FontTextView codeText, @NonNull LinearLayout spinnerView,
      @NonNull CardView cardContainer, @NonNull FontEditText phoneInput,
      @NonNull ProgressBar progressView) {
    this.variant = 0;
    this.root = root;
    this.avatarImage = avatarImage;
    this.flagView = flagView;
    this.pickerSection = pickerSection;
    this.codeText = codeText;
    this.spinnerView = spinnerView;
    this.cardContainer = cardContainer;
    this.phoneInput = phoneInput;
    this.progressView = progressView;
  }

  /**
   * Variant 1: root is a ConstraintLayout, cardContainer a RecyclerView and progressView a text
   * view, so code that casts progressView to ProgressBar as for variant 0 throws
   * ClassCastException here.
   */
  public PhoneVerifyBinding(@NonNull ConstraintLayout root, @NonNull FontEditText phoneInput,
      @NonNull ImageView avatarImage, @NonNull ImageView flagView,
      @NonNull ImageView pickerSection, @NonNull ImageView spinnerView,
      @NonNull RecyclerView cardContainer, @NonNull FontTextView codeText,
      @NonNull FontTextView progressView) {
    this.variant = 1;
    this.root = root;
    this.phoneInput = phoneInput;
    this.avatarImage = avatarImage;
    this.flagView = flagView;
    this.pickerSection = pickerSection;
    this.spinnerView = spinnerView;
    this.cardContainer = cardContainer;
    this.codeText = codeText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each cast matches the root type its constructor accepted, so for objects built by these
    // constructors neither branch can fail.
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

}
