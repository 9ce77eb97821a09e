/*
 * Builds a make row binding from an inflated view and writes the Make's name into the name text
 * view. The constructor maps child views into slots, clears their tags, marks the binding dirty
 * and requests a rebind. executeBindings() then copies and clears the flags and sets the name,
 * while onFieldChange() ignores every change notice.
 */
package ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.Make;

public final class MakeItemBindingImpl extends MakeItemBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * The constructor body overwrites this -1 with 2, so a finished binding starts with only bit 2
     * set.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_tick, 2);
    }

    public MakeItemBindingImpl(View root) {
        // mapBindings fills a three-slot array. The view with id iv_tick goes to slot 2 through
        // sViewsWithIds, and the constructor casts slot 0 to the root LinearLayout and slot 1 to
        // the name text.
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private MakeItemBindingImpl(View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[2],
                (FontTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        Make make = this.make;

        String nameValue = null;
        
        // Get values from make object
        if ((dirtyFlags & 3L) != 0 && make != null) {
            nameValue = make.getName();
        }
        
        // On the first pass the flags are 2, and 2 & 3 = 2, so the name is written even when make
        // is null, which leaves it set to null.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
    }

    @Override
    public final boolean onFieldChange(Observable object, int fieldId) {
        return false;
    }
}
