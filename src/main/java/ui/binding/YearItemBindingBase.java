/*
 * Holds the tick icon and year text of a year row for YearItemBinding, passing 0 and null to
 * ViewDataBinding.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import ph.zalvarex.driver.common.custompalette.FontTextView;

public abstract class YearItemBindingBase extends ViewDataBinding {

    public final ImageView iconView;

    public final FontTextView yearText;

    public YearItemBindingBase(View root, ImageView iconView, FontTextView yearText) {
        super(root, 0, null);
        this.iconView = iconView;
        this.yearText = yearText;
    }

}
