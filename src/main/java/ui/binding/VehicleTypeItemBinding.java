/*
 * Binds a VehicleTypes value to a row with a name, a location and a checkbox found by id.
 * onFieldChange maps property ids to dirty bits. executeBindings takes and clears them under the
 * lock and rewrites the name or location text when their masks are hit; the checkbox is exposed
 * but given no value here.
 */
package ui.binding;

import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.VehicleTypes;

public final class VehicleTypeItemBinding extends VehicleTypeBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * 0x1 covers both texts, 0x2 the name and 0x4 the location; 0x8 is the constructor's
     * first-pass bit.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cb_vehicle_type, 3);
    }

    public VehicleTypeItemBinding(View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the name, 2 the location and 3 the checkbox
        // found through viewIdMap.
        this(root, mapBindings(root, 4, viewIdMap));
    }

    private VehicleTypeItemBinding(View root, Object[] bindings) {
        super(root,
              (CheckBox) bindings[3],
              (FontTextView) bindings[1],
              (FontTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override public final void executeBindings() {
        long flags;
        VehicleTypes vehicleType = null;String vehicleTypeGetLocation = null;String vehicleTypeGetName = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        vehicleType = this.vehicleType;

            // 0xf joins the two masks. Example: onFieldChange id 20 sets 0x4; 0x4 & 0xd is nonzero
            // and 0x4 & 0xb is zero, so only the location is read and set, and a null vehicleType
            // sets it to null.
            if ((flags & 0xf) != 0) {
                if ((flags & 0xb) != 0 && vehicleType != null) {
                    vehicleTypeGetName = vehicleType.getName();
                }
                if ((flags & 0xd) != 0 && vehicleType != null) {
                    vehicleTypeGetLocation = vehicleType.getLocation();
                }
            }

        if ((flags & 0xb) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vehicleTypeGetName);
        }
        if ((flags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.locationText, vehicleTypeGetLocation);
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
            case 23: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

}
