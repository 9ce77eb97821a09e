/*
 * Holds the views of a vehicle row and the VehiclesModel it shows, for VehicleItemBinding to fill.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;

public abstract class VehicleItemBindingBase extends ViewDataBinding {

    public final ImageView deleteIcon;

    public final ImageView documentIcon;

    public final ImageView editIcon;

    public final FontTextView nameText;

    public final FontTextView licenseText;

    public final FontTextView statusText;

    /**
     * Starts null and is read, not written, by VehicleItemBinding.executeBindings.
     */
    public VehiclesModel vehicle;

    /**
     * The argument order is delete, document and edit icon, then name, license and status text,
     * matching slots 11, 9, 10, 2, 3 and 1 of VehicleItemBinding.
     */
    public VehicleItemBindingBase(View root, ImageView deleteIcon, ImageView documentIcon, ImageView editIcon, FontTextView nameText, FontTextView licenseText, FontTextView statusText) {
        super(root, 1, null);
        this.deleteIcon = deleteIcon;
        this.documentIcon = documentIcon;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.licenseText = licenseText;
        this.statusText = statusText;
    }

}
