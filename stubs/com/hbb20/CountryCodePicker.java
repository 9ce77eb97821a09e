// Stand-in for the country code picker library: a text view that shows the chosen country's
// calling code and, when tapped, lists the countries to choose from. Calling codes come from
// libphonenumber.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
  private String nameCode;

  public CountryCodePicker(Context context) {
    this(context, null);
  }

  public CountryCodePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    String country = Locale.getDefault().getCountry();
    setCountryForNameCode(country.isEmpty() ? "US" : country);
    setOnClickListener(view -> showCountries());
  }

  private void showCountries() {
    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    List<String> codes = new ArrayList<>(util.getSupportedRegions());
    codes.sort((a, b) -> new Locale("", a).getDisplayCountry().compareTo(new Locale("", b).getDisplayCountry()));
    String[] labels = new String[codes.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = new Locale("", codes.get(i)).getDisplayCountry() + " (+" + util.getCountryCodeForRegion(codes.get(i)) + ")";
    }
    new AlertDialog.Builder(getContext())
        .setItems(labels, (dialog, which) -> setCountryForNameCode(codes.get(which)))
        .show();
  }

  public void setCountryForNameCode(String code) {
    nameCode = code.toUpperCase(Locale.ROOT);
    setText(getSelectedCountryCodeWithPlus());
  }

  public String getSelectedCountryNameCode() {
    return nameCode;
  }

  public String getSelectedCountryCode() {
    return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode));
  }

  public String getSelectedCountryCodeWithPlus() {
    return "+" + getSelectedCountryCode();
  }

  /** Whether a tap opens the list (P1), and whether the list starts at the chosen country (v1). */
  public boolean P1 = true;
  public boolean v1;

  /** Opens the list of countries; preselect is the country to start at, or null. */
  public void g(String preselect) {
    showCountries();
  }
}
