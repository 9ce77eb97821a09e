/*
 * One class for four sign-in layouts. Each constructor takes its layout's views in its own order,
 * stores them in fields broad enough for every variant (ViewGroup, View or Object) and fixes
 * variant at 0 to 3. The constructors are told apart only by parameter types. Code that uses a
 * field must check variant before casting: progressView, for example, is a ProgressBar in variant
 * 1, an edit text in 2, a button in 3 and a StatusPanelView in 0.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontButton;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class SignInBinding implements ViewBinding {
  // Which of the four layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final ViewGroup root;

  /**
   * Holds a ToolbarBinding in variant 1 and a RelativeLayout in the others, hence Object.
   */
  @NonNull
  public final Object emailSection;

  @NonNull
  public final View titleText;

  /**
   * A FontTextView in variants 0, 1 and 3, but a GenderSelectBinding in variant 2.
   */
  @NonNull
  public final Object subtitleText;

  /**
   * Only variant 2 stores a binding here (a ToolbarBinding); the others store a text view or an
   * edit-text view.
   */
  @NonNull
  public final Object passwordSection;

  /**
   * No variant stores a button here: it is an edit text (1), an input layout (2), a RelativeLayout
   * (3) or a text view (0).
   */
  @NonNull
  public final View loginButton;

  @NonNull
  public final View logoView;

  @NonNull
  public final Object progressView;

  public SignInBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding emailSection,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText,
      @NonNull FontEditText passwordSection, @NonNull FontEditText loginButton,
      @NonNull ImageView logoView, @NonNull ProgressBar progressView) {
    this.variant = 1;
    this.root = root;
    this.emailSection = emailSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordSection = passwordSection;
    this.loginButton = loginButton;
    this.logoView = logoView;
    this.progressView = progressView;
  }

  /**
   * Variant 2: emailSection is the fifth parameter here, not the second as in the other
   * constructors.
   */
  public SignInBinding(@NonNull RelativeLayout root, @NonNull CountryCodePicker titleText,
      @NonNull GenderSelectBinding subtitleText, @NonNull ToolbarBinding passwordSection,
      @NonNull RelativeLayout emailSection, @NonNull TextInputLayout loginButton,
      @NonNull FontEditText logoView, @NonNull FontEditText progressView) {
    this.variant = 2;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordSection = passwordSection;
    this.emailSection = emailSection;
    this.loginButton = loginButton;
    this.logoView = logoView;
    this.progressView = progressView;
  }

  /**
   * Has the same first four parameter types as the variant 0 constructor. Java picks between the
   * two by the fifth parameter, a RelativeLayout here and a FontTextView there.
   */
  public SignInBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout emailSection,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText,
      @NonNull RelativeLayout loginButton, @NonNull FontButton logoView,
      @NonNull FontButton progressView, @NonNull FontTextView passwordSection) {
    this.variant = 3;
    this.root = root;
    this.emailSection = emailSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginButton = loginButton;
    this.logoView = logoView;
    this.progressView = progressView;
    this.passwordSection = passwordSection;
  }

  public SignInBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout emailSection,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText,
      @NonNull FontTextView passwordSection, @NonNull StatusPanelView progressView,
      @NonNull FontTextView loginButton, @NonNull FontTextView logoView) {
    this.variant = 0;
    this.root = root;
    this.emailSection = emailSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordSection = passwordSection;
    this.progressView = progressView;
    this.loginButton = loginButton;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each cast matches the root type its constructor took; only variant 1 uses a LinearLayout.
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      case 1:
        return (LinearLayout) root;
      case 2:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

}
