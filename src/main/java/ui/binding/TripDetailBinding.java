/*
 * Concrete binding for the trip detail layout. A static table maps each view id to a slot. The
 * public constructor has mapBindings walk the inflated root and fill a 27-slot array, and the
 * private constructor casts the needed slots into the superclass fields. It then marks a binding
 * as pending and requests a rebind. executeBindings() has no expressions to evaluate and only
 * clears dirtyFlags, which hasPendingBindings() reads under the same lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Observable;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton;

public final class TripDetailBinding extends TripActivityBinding {
  /**
   * Slot numbers run from 1 to 26, one per id. The array size of 27 passed to mapBindings must
   * stay larger than the highest slot.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * -1 means every bit is set; the constructor later overwrites it with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.common_header, 1);
    VIEW_ID_MAP.put(R.id.address_details_lay, 2);
    VIEW_ID_MAP.put(R.id.pickup_address, 3);
    VIEW_ID_MAP.put(R.id.view, 4);
    VIEW_ID_MAP.put(R.id.navigation, 5);
    VIEW_ID_MAP.put(R.id.img_navigate, 6);
    VIEW_ID_MAP.put(R.id.txt_navigate, 7);
    VIEW_ID_MAP.put(R.id.tv_eta, 8);
    VIEW_ID_MAP.put(R.id.cashtrip_lay, 9);
    VIEW_ID_MAP.put(R.id.cashimg, 10);
    VIEW_ID_MAP.put(R.id.fab_start_chats, 11);
    VIEW_ID_MAP.put(R.id.latlng, 12);
    VIEW_ID_MAP.put(R.id.latlng1, 13);
    VIEW_ID_MAP.put(R.id.tv_count, 14);
    VIEW_ID_MAP.put(R.id.cool, 15);
    VIEW_ID_MAP.put(R.id.user_details_lay1, 16);
    VIEW_ID_MAP.put(R.id.user_details_lay, 17);
    VIEW_ID_MAP.put(R.id.iv_swipe_up, 18);
    VIEW_ID_MAP.put(R.id.ridername, 19);
    VIEW_ID_MAP.put(R.id.fab_start_chat, 20);
    VIEW_ID_MAP.put(R.id.profileimg_card, 21);
    VIEW_ID_MAP.put(R.id.profileimg, 22);
    VIEW_ID_MAP.put(R.id.distance, 23);
    VIEW_ID_MAP.put(R.id.rlt_endtrip_btn, 24);
    VIEW_ID_MAP.put(R.id.tripastatusbutton, 25);
    VIEW_ID_MAP.put(R.id.rv_driver_details, 26);
  }

  public TripDetailBinding(@NonNull View root) {
    // Builds the slot array from the inflated view tree. Only the header slot is tested for null,
    // before ToolbarBinding.bind.
    this(root, mapBindings(root, 27, VIEW_ID_MAP));
  }

  private TripDetailBinding(View root, Object[] bindings) {
    // Example: cashTripLayout reads slot 9 and actionLayout slot 16. Slots 2, 4, 6, 7, 10, 11,
    // 15, 23 and 24 are mapped but feed no field.
    super(root, (RelativeLayout) bindings[9], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (FontTextView) bindings[20], (ImageView) bindings[18], (FontTextView) bindings[12], (FontTextView) bindings[13], (FrameLayout) bindings[5], (FontTextView) bindings[3],
        (ImageView) bindings[22], (CardView) bindings[21], (FontTextView) bindings[19], (RecyclerView) bindings[26], (ProSwipeButton) bindings[25], (FontTextView) bindings[14], (FontTextView) bindings[8], (RelativeLayout) bindings[17], (RelativeLayout) bindings[16]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the data-binding library can find the binding from the
    // view.
    setRootTag(root);
    // Sets one dirty bit before requestRebind() runs, under the lock that executeBindings() and
    // hasPendingBindings() use.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Schedules a later executeBindings() pass instead of binding right away.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears all dirty bits, so hasPendingBindings() returns false afterwards.
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction until the first executeBindings(); right after the
        // constructor it is 0x2.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable source, int fieldId) {
    // No observable fields are bound, so a change notification never leads to a rebind.
    return false;
  }
}
