/*
 * Binds a rider row. The constructor maps child views into slots, clears their binding tags, sets
 * a dirty bit and requests a rebind; executeBindings() then loads the rider's profile image and
 * writes the name. Flags are copied and cleared under a lock so a bit set mid-pass survives.
 * onFieldChange() ignores every notice, so later rider changes reach the views only when a dirty
 * bit is set some other way.
 */
package ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.Observable;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;

public final class RiderItemBindingImpl extends RiderItemBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.profileimg_card, 3);
    }

    public RiderItemBindingImpl(View root) {
        // mapBindings fills a four-slot array with the profile card id routed to slot 3. The
        // constructor takes slot 0 as the root RelativeLayout, slot 1 as the image and slot 2 as
        // the name.
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private RiderItemBindingImpl(View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (FontTextView) bindings[2]);
        // The profile card is only type-checked, it is not kept
        CardView profileCard = (CardView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        profileImage.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone passes the (dirtyFlags & 3) test in executeBindings(), so the first bind
            // writes both views even if rider is still null.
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
        
        RiderDetailsModelList rider = this.rider;

        String nameValue = null;
        String profileImageUrl = null;

        // Both values are read under the same mask 3, so the image and the name are always
        // refreshed as a pair.
        if ((dirtyFlags & 3L) != 0 && rider != null) {
            profileImageUrl = rider.getProfileImage();
            nameValue = rider.getName();
        }
        
        if ((dirtyFlags & 3L) != 0) {
            // Load profile image using RiderDetailsModelList's loadImage method
            RiderDetailsModelList.loadImage(this.profileImage, profileImageUrl);
            
            // With a null rider both values stay null, so the first bind passes a null URL to
            // loadImage and null text to the name view.
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
    }

    @Override
    public final boolean onFieldChange(Observable object, int fieldId) {
        return false;
    }
}
