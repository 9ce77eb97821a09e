/*
 * Binds a VehiclesModel to a vehicle row: the name, license and status texts come from the model,
 * while the delete, document and edit icons are only exposed. onFieldChange turns property ids
 * into dirty bits. executeBindings reads and clears those bits under the lock and rewrites only
 * the texts whose masks they hit; the constructor sets 0x40 so the first pass writes all three.
 */
package ui.binding;

import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;

public final class VehicleItemBinding extends VehicleItemBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * 0x1 covers all three texts, 0x8 the status, 0x10 the name, 0x20 the license, and 0x40 all of
     * them.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rlt_vehicles, 4);
        viewIdMap.put(R.id.rlt_status, 5);
        viewIdMap.put(R.id.iv_car, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.rlt_edit, 8);
        viewIdMap.put(R.id.iv_document, 9);
        viewIdMap.put(R.id.iv_edit, 10);
        viewIdMap.put(R.id.iv_delete, 11);
    }

    public VehicleItemBinding(View root) {
        // Twelve slots: 0 is the root, 1 to 3 the status, name and license texts, and 4 to 11 the
        // id-mapped views, of which 9, 10 and 11 are the document, edit and delete icons.
        this(root, mapBindings(root, 12, viewIdMap));
    }

    private VehicleItemBinding(View root, Object[] bindings) {
        super(root,
              (ImageView) bindings[11],
              (ImageView) bindings[9],
              (ImageView) bindings[10],
              (FontTextView) bindings[2],
              (FontTextView) bindings[3],
              (FontTextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only the root and the three texts have their tags cleared; the id-mapped icons keep
        // theirs.
        this.nameText.setTag(null);
        this.licenseText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override public final void executeBindings() {
        long flags;
        VehiclesModel vehicle = null;String vehicleGetVehicleStatus = null;String vehicleGetLicenseNumber = null;String vehicleGetVehicleName = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        vehicle = this.vehicle;

            // 0x79 is the union of the three text masks. Example: onFieldChange id 31 sets 0x10;
            // 0x10 & 0x51 is nonzero while 0x10 & 0x61 and 0x10 & 0x49 are zero, so only the
            // vehicle name is read and set.
            if ((flags & 0x79) != 0) {
                // A null vehicle leaves all three strings null, and those nulls are then set as
                // the texts.
                if ((flags & 0x51) != 0 && vehicle != null) {
                    vehicleGetVehicleName = vehicle.getVehicleName();
                }
                if ((flags & 0x61) != 0 && vehicle != null) {
                    vehicleGetLicenseNumber = vehicle.getLicenseNumber();
                }
                if ((flags & 0x49) != 0 && vehicle != null) {
                    vehicleGetVehicleStatus = vehicle.getVehicleStatus();
                }
            }

        if ((flags & 0x51) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vehicleGetVehicleName);
        }
        if ((flags & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.licenseText, vehicleGetLicenseNumber);
        }
        if ((flags & 0x49) != 0) {
            TextViewBindingAdapter.setText(this.statusText, vehicleGetVehicleStatus);
        }
    }

    @Override public final boolean hasPendingBindings() {
            synchronized(this) {
                if(dirtyFlags == 0L) {return false;}
                }return true;

    }

    @Override public final boolean onFieldChange(Observable dataBindable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

}
