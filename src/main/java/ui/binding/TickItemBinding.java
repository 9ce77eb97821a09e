/*
 * Binds a Model's name to a row label next to a tick image, which is taken from slot 2 by its
 * R.id.iv_tick id. The constructor sets bit 0x2 and requests a rebind, so the first
 * executeBindings writes the name. Later passes write it only when 0x1 or 0x2 is pending, and
 * onFieldChange never marks anything.
 */
package ui.binding;

import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.Model;

public final class TickItemBinding extends ModelItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_tick, 2);
    }

    public TickItemBinding(View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name text and 2 the tick image found
        // through viewIdMap.
        this(root, mapBindings(root, 3, viewIdMap));
    }

    private TickItemBinding(View root, Object[] bindings) {
        // Passes the image from slot 2 and the text from slot 1 to the superclass; this class
        // later reads that text as nameText.
        super(root,
              (ImageView) bindings[2],
              (FontTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final void executeBindings() {
        long flags;
        Model model;
        String modelGetName = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        model = this.model;

            // With a null model the name stays null, and null is still passed to setText.
            if ((flags & 0x3) != 0 && model != null) {
                modelGetName = model.getName();
            }

        if ((flags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelGetName);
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
