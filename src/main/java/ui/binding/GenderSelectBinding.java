/*
 * Binds one of two layouts that share a RelativeLayout root. bindButton() expects a button child,
 * and bindGender() expects a gender radio group with its two radio buttons and a title. Each
 * factory checks its required children in order and throws on the first one missing. The result
 * keeps a single content view, and layoutVariant records which factory built it.
 */
package ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontButton;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/**
 * View binding shared by two layouts: a single button, or the gender radio group.
 */
public final class GenderSelectBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    
    /**
     * This is a FontButton when layoutVariant is 0 and a RadioGroup when it is 1, so callers must
     * cast it according to layoutVariant.
     */
    public final View contentView;
    
    public final int layoutVariant;

    public GenderSelectBinding(RelativeLayout rootLayout,
                               View contentView,
                               int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the variant never changes the root.
        switch (layoutVariant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

    public static GenderSelectBinding bindButton(View root) {
        int id = R.id.button;
        FontButton button = (FontButton) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Variant 0 marks the button form. The root must be a RelativeLayout, or the cast throws
        // ClassCastException.
        return new GenderSelectBinding((RelativeLayout) root, button, 0);
    }

    public static GenderSelectBinding bindGender(View root) {
        // The two radio buttons and the title are looked up only to confirm they exist; they are
        // not stored in the binding.
        int id = R.id.rd_female;
        RadioButton rdFemale = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (rdFemale == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        
        id = R.id.rd_male;
        RadioButton rdMale = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (rdMale == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        
        id = R.id.rg_gender;
        RadioGroup rgGender = (RadioGroup) ViewBindings.findChildViewById(root, id);
        if (rgGender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        
        id = R.id.tv_gender_title;
        FontTextView genderTitle = (FontTextView) ViewBindings.findChildViewById(root, id);
        if (genderTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        
        // Variant 1 marks the gender form, with the radio group as contentView.
        return new GenderSelectBinding((RelativeLayout) root, rgGender, 1);
    }
}
