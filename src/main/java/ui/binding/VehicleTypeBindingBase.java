/*
 * Holds a vehicle-type row's checkbox, name text and location text, plus the VehicleTypes value
 * that VehicleTypeItemBinding reads to fill the two texts.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;

import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.VehicleTypes;

public abstract class VehicleTypeBindingBase extends ViewDataBinding {

    public final CheckBox checkBox;

    public final FontTextView locationText;

    public final FontTextView nameText;

    public VehicleTypes vehicleType;

    /**
     * VehicleTypeItemBinding passes slot 3, then slot 1, then slot 2.
     */
    public VehicleTypeBindingBase(View root, CheckBox checkBox, FontTextView nameText, FontTextView locationText) {
        super(root, 1, null);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.locationText = locationText;
    }

}
