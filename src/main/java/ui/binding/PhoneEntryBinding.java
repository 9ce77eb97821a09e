/*
 * Holds direct references to the views of a phone entry screen: root and inner layouts, the
 * toolbar binding, a country code picker, text inputs, progress bars and labels. Nothing is looked
 * up here. A caller finds the views and passes them to the constructor, and getRoot() returns the
 * root layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

import header.ToolbarBinding;
import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class PhoneEntryBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * The included toolbar is held as its own ToolbarBinding rather than as a bare view.
     */
    public final ToolbarBinding toolbar;

    public final CardView cardView;
    public final FontEditText phoneInput;
    public final ImageView backImage;

    public final FontEditText codeInput;

    public final ImageView clearImage;
    public final FontEditText nameInput;
    public final CardView nameCard;
    /**
     * Two separate ProgressBar references are kept, and this class does not choose which one is
     * shown.
     */
    public final ProgressBar progressBar;

    public final ProgressBar loadingBar;
    public final FontEditText emailInput;

    public final FontEditText passwordInput;

    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontTextView noteText;
    public final FontTextView actionText;

    /**
     * Parameter order differs from the field order: the country code picker comes second and
     * codeInput last. Several parameters share a type (FontEditText, ProgressBar, CardView,
     * FontTextView), so swapped arguments still compile and bind the wrong view with no error.
     */
    public PhoneEntryBinding(ConstraintLayout root,
                             CountryCodePicker countryCodePicker,
                             ConstraintLayout contentLayout,
                             ConstraintLayout footerLayout,
                             ToolbarBinding toolbar,
                             CardView cardView,
                             FontEditText phoneInput,
                             ImageView backImage,
                             ImageView clearImage,
                             FontEditText nameInput,
                             CardView nameCard,
                             ProgressBar progressBar,
                             ProgressBar loadingBar,
                             FontEditText emailInput,
                             FontEditText passwordInput,
                             FontTextView titleText,
                             FontTextView subtitleText,
                             FontTextView noteText,
                             FontTextView actionText,
                             FontEditText codeInput) {
        this.root = root;
        // countryCodePicker is declared below the constructor, but as a final field it must still
        // be assigned exactly once here.
        this.countryCodePicker = countryCodePicker;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.phoneInput = phoneInput;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.nameInput = nameInput;
        this.nameCard = nameCard;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.codeInput = codeInput;
    }

    public final CountryCodePicker countryCodePicker;

    /**
     * Returns root, the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
