/*
 * A radio button that reads its tint settings from styled attributes and can switch to a tint
 * built from the theme's activated, onSurface and surface colors. The constructor wraps the
 * context with a theme overlay, applies any explicit tint from the attributes and records whether
 * theme colors were requested. onAttachedToWindow applies the theme tint at that point, but only
 * if no tint is already set. The computed ColorStateList is cached in tintList after first use.
 */
package ui.radio;

import compat.CompoundButtonTint;

import resources.ResourceHelpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import widget.TintedRadioButton;

import ph.zalvarex.driver.R;

import common.CommonUi;
import enforcement.ThemeEnforcer;
import overlay.ThemeOverlay;
import styleable.Styleables;

public final class MaterialRadioButton extends TintedRadioButton {
    /**
     * Row order decides which color in getMaterialThemeColorsTintList applies to each state. A
     * ColorStateList uses the first matching row, and a negative attribute means that state must
     * be absent.
     */
    public static final int[][] STATE_COLORS = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, // Enabled and checked
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, // Enabled and unchecked
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, // Disabled and checked
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked} // Disabled and unchecked
    };
    public ColorStateList tintList;

    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcer.obtainStyledAttributes(themedContext, attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is read as a color state list and applied as the button tint only when present.
        // Otherwise the inherited tint stays.
        if (obtainStyledAttributes.hasValue(0)) {
            CompoundButtonTint.setTintList(this, ResourceHelpers.getColorStateList(themedContext, obtainStyledAttributes, 0));
        }
        // Index 1 is read as the theme-colors switch and defaults to false. recycle must come
        // after all reads from the array.
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferring this to attach means a tint already set, from attributes or by code before
        // attach, takes precedence over the theme colors.
        if (this.useMaterialThemeColors && CompoundButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activated = CommonUi.getThemeColor(this, R.attr.colorControlActivated);
            int onSurface = CommonUi.getThemeColor(this, R.attr.colorOnSurface);
            int surface = CommonUi.getThemeColor(this, R.attr.colorSurface);
            int[] colors = new int[STATE_COLORS.length];
            // Checked and enabled uses the activated color over surface with factor 1.0. Enabled
            // and unchecked layers onSurface with 0.54, and both disabled states use 0.38.
            colors[0] = CommonUi.layerColors(1.0f, surface, activated);
            colors[1] = CommonUi.layerColors(0.54f, surface, onSurface);
            colors[2] = CommonUi.layerColors(0.38f, surface, onSurface);
            colors[3] = CommonUi.layerColors(0.38f, surface, onSurface);
            this.tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;
        if (useMaterialThemeColors) {
            CompoundButtonTint.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null clears the tint, including one that came from attributes.
            CompoundButtonTint.setTintList(this, null);
        }
    }
}
