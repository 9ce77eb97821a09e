/*
 * Binding for a year row with a year label and a tick icon that carries no data: executeBindings
 * only clears dirtyFlags, and onFieldChange reports every change as unhandled.
 */
package ui.binding;

import androidx.databinding.Observable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;

public final class YearItemBinding extends YearItemBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings stays false until a bit is set.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_vehicle_year, 1);
        viewIdMap.put(R.id.iv_tick, 2);
    }

    /**
     * The views are passed in directly, and no rebind is requested.
     */
    public YearItemBinding(View root, ImageView iconView, FontTextView yearText) {
        super(root,iconView, yearText);

    }

    @Override public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override public final boolean hasPendingBindings() {
            synchronized(this) {
                if(dirtyFlags == 0L) {return false;}
                }return true;

    }

    @Override public final boolean onFieldChange(Observable dataBindable, int fieldId) {

        return false;
    }

}
