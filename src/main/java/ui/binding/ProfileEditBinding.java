/*
 * Binds two different profile layouts through one class. The first constructor sets variant 1 for
 * an editable form made of text inputs, input layouts, a picker, a list and nested section
 * bindings. The second sets variant 0 for a read-only form made mostly of text views around a
 * chart progress bar. Fields share names across the variants but not view types, so each is
 * declared as the common supertype (View, TextView or Object), and callers check variant before
 * casting. getRoot() returns root for both.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.hadiidbouk.charts.ChartProgressBar;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import header.ToolbarBinding;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class ProfileEditBinding implements ViewBinding {
  // Which of the two layouts sharing this binding it was built for.
  public final int variant;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View phoneField;

  /**
   * Variant 1 puts a GenderSelectBinding here and variant 0 a RelativeLayout; Object is the only
   * type both fit.
   */
  @NonNull
  public final Object photoSection;

  @NonNull
  public final ToolbarBinding headerSection;

  /**
   * Also Object: a ProfileImageBinding in variant 1 and a RelativeLayout in variant 0.
   */
  @NonNull
  public final Object avatarSection;

  @NonNull
  public final FontTextView nameLabel;

  /**
   * A FontEditText in variant 1 but a ChartProgressBar in variant 0, so it is not always a text
   * input.
   */
  @NonNull
  public final View nameInput;

  /**
   * Declared as TextView because an edit text (variant 1) and a plain text view (variant 0) are
   * both stored here.
   */
  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final View emailLayout;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final View cityList;

  @NonNull
  public final FontTextView emailLabel;

  @NonNull
  public final View countryPicker;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final View addressLayout;

  @NonNull
  public final TextView zipInput;

  /**
   * Object: a GenderSelectBinding in variant 1 and a FontTextView in variant 0.
   */
  @NonNull
  public final Object footerSection;

  /**
   * Variant 1, the editable layout. photoSection and footerSection take the same binding type, so
   * passing them in swapped order still compiles.
   */
  public ProfileEditBinding(@NonNull RelativeLayout root, @NonNull FontEditText phoneField,
      @NonNull GenderSelectBinding photoSection, @NonNull ToolbarBinding headerSection,
      @NonNull ProfileImageBinding avatarSection, @NonNull FontTextView nameLabel,
      @NonNull FontEditText nameInput, @NonNull FontEditText nameError,
      @NonNull FontEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull FontEditText emailError, @NonNull RecyclerView cityList,
      @NonNull FontTextView emailLabel, @NonNull CountryCodePicker countryPicker,
      @NonNull FontEditText addressInput, @NonNull TextInputLayout addressLayout,
      @NonNull FontEditText zipInput, @NonNull GenderSelectBinding footerSection) {
    this.variant = 1;
    this.root = root;
    this.phoneField = phoneField;
    this.photoSection = photoSection;
    this.headerSection = headerSection;
    this.avatarSection = avatarSection;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.nameError = nameError;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailError = emailError;
    this.cityList = cityList;
    this.emailLabel = emailLabel;
    this.countryPicker = countryPicker;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.zipInput = zipInput;
    this.footerSection = footerSection;
  }

  /**
   * Variant 0 takes its parameters in a different order from the first constructor, with nameInput
   * second and phoneField seventh, so an argument list written for one overload does not fit the
   * other.
   */
  public ProfileEditBinding(@NonNull RelativeLayout root, @NonNull ChartProgressBar nameInput,
      @NonNull FontTextView nameLabel, @NonNull FontTextView emailLabel,
      @NonNull ToolbarBinding headerSection, @NonNull FontTextView nameError,
      @NonNull RelativeLayout phoneField, @NonNull FontTextView emailInput,
      @NonNull FontTextView emailLayout, @NonNull FontTextView emailError,
      @NonNull RelativeLayout photoSection, @NonNull FontTextView cityList,
      @NonNull RelativeLayout avatarSection, @NonNull FontTextView countryPicker,
      @NonNull FontTextView addressInput, @NonNull FontTextView addressLayout,
      @NonNull FontTextView zipInput, @NonNull FontTextView footerSection) {
    this.variant = 0;
    this.root = root;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.headerSection = headerSection;
    this.nameError = nameError;
    this.phoneField = phoneField;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailError = emailError;
    this.photoSection = photoSection;
    this.cityList = cityList;
    this.avatarSection = avatarSection;
    this.countryPicker = countryPicker;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.zipInput = zipInput;
    this.footerSection = footerSection;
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
