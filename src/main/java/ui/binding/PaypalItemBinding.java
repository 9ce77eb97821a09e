/*
 * Binding for a PayPal list row that carries no data: executeBindings only clears dirtyFlags, and
 * onFieldChange reports every change as unhandled.
 */
package ui.binding;

import androidx.databinding.Observable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.R;

public final class PaypalItemBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings stays false until something
     * sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.iv_paypal, 1);
        viewIdMap.put(R.id.tv_paypal, 2);
        viewIdMap.put(R.id.tv_desc, 3);
        viewIdMap.put(R.id.tv_default, 4);
    }

    /**
     * Only the layout is kept, and no rebind is requested here.
     */
    public PaypalItemBinding(View root, RelativeLayout layout) {
        super(root,layout);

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
