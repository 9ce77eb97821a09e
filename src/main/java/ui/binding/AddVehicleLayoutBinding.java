/*
 * Holds the views of the vehicle form. The caller passes them in and they are kept as final
 * fields, so the binding never looks a view up itself. ActionClickListener reads the six text
 * fields to validate them and to build the save request, and it takes the chosen vehicle types
 * from rvVehicleType's adapter.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import ph.zalvarex.driver.common.custompalette.FontButton;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/** The add or edit vehicle form (layout add_vehicle_layout). */
public final class AddVehicleLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final FontButton btnAddVehicle;
    public final RelativeLayout rltMake;
    public final RelativeLayout rltModel;
    public final RelativeLayout rltYear;
    /**
     * rvVehicleType's adapter must be a VehicleTypeAdapter, because ActionClickListener casts it
     * to that type to read the selected types.
     */
    public final RecyclerView rvFeaturesList;
    public final RecyclerView rvVehicleType;
    /**
     * Despite the tv prefix, the license, color and name fields are editable FontEditText. Make,
     * model and year are FontTextView and only display their text.
     */
    public final FontEditText tvLicenseType;
    public final FontTextView tvMakeType;
    public final FontTextView tvModelType;
    public final FontEditText tvVehicleColor;
    public final FontEditText tvVehicleName;
    public final FontTextView tvYearType;

    /**
     * The arguments are positional and several share a type. Swapping two of them, such as
     * tvVehicleColor and tvVehicleName, would still compile but would bind the wrong views.
     */
    public AddVehicleLayoutBinding(LinearLayout root, FontButton btnAddVehicle,
            RelativeLayout rltMake, RelativeLayout rltModel, RelativeLayout rltYear,
            RecyclerView rvFeaturesList, RecyclerView rvVehicleType, FontEditText tvLicenseType,
            FontTextView tvMakeType, FontTextView tvModelType, FontEditText tvVehicleColor,
            FontEditText tvVehicleName, FontTextView tvYearType) {
        this.root = root;
        this.btnAddVehicle = btnAddVehicle;
        this.rltMake = rltMake;
        this.rltModel = rltModel;
        this.rltYear = rltYear;
        this.rvFeaturesList = rvFeaturesList;
        this.rvVehicleType = rvVehicleType;
        this.tvLicenseType = tvLicenseType;
        this.tvMakeType = tvMakeType;
        this.tvModelType = tvModelType;
        this.tvVehicleColor = tvVehicleColor;
        this.tvVehicleName = tvVehicleName;
        this.tvYearType = tvYearType;
    }

    /** The root, which the fragment returns as its view. */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
