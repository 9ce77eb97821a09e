/*
 * Binds a bank-details form: five text fields show BankDetailsModel strings and the submit
 * button's clicks go to the presenter. Changes are recorded as bits in dirtyFlags, either by
 * onFieldChange or by the constructor. executeBindings takes and clears those bits under the
 * object's lock and rewrites only the views whose masks they hit.
 */
package ui.binding;

import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontButton;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.home.datamodel.BankDetailsModel;
import header.ToolbarBinding;
import handlers.MultiTargetHandler;

public final class BankDetailsBinding extends BankDetailsBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit set of views waiting to be refreshed: 0x1 covers all five texts, 0x2 the click listener,
     * 0x4 to 0x40 one text each, and 0x80 everything.
     */
    public long dirtyFlags = -1;

    public ClickDispatcher clickHandler;

    static {
        viewIdMap.put(R.id.common_header, 7);
        viewIdMap.put(R.id.ll_card_details_lay, 8);
    }

    public BankDetailsBinding(View root) {
        // Builds a 9-entry slot array: 0 is the root RelativeLayout, 1 to 5 the edit texts, 6 the
        // button and 7 the included toolbar.
        this(root, mapBindings(root, 9, viewIdMap));
    }

    private BankDetailsBinding(View root, Object[] bindings) {
        // A null toolbar slot gives a null toolbar instead of calling ToolbarBinding.bind on null;
        // slots 1 to 5 become holder name, account number, bank name, location and code, in that
        // order.
        super(root,
              bindings[7] != null ?
              ToolbarBinding.bind((View) bindings[7]) :
              null,
              (FontEditText) bindings[1],
              (FontEditText) bindings[2],
              (FontEditText) bindings[3],
              (FontEditText) bindings[4],
              (FontEditText) bindings[5],
              (FontButton) bindings[6]);
        this.holderNameText.setTag(null);
        this.accountNumberText.setTag(null);
        this.bankNameText.setTag(null);
        this.bankLocationText.setTag(null);
        this.bankCodeText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // This is set before requestRebind so the scheduled pass sees 0x80. 0x80 masked with
            // 0x85, 0x89, 0x91, 0xa1, 0xc1 and 0x82 is nonzero in each case, so every view is
            // written once.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override public final void executeBindings() {
        long flags;
        BankDetailsModel bankDetails = null;String bankDetailsGetBankLocation = null;String bankDetailsGetAccountNumber = null;String bankDetailsGetBankName = null;String bankDetailsGetBankCode = null;String bankDetailsGetAccountHolderName = null;MultiTargetHandler presenter;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bit set during this pass
            // for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        bankDetails = this.bankDetails;
        presenter = this.presenter;

            // 0xfd is the union of the five text masks, so a pass with only 0x2 set skips every
            // getter. Example: onFieldChange id 5 sets 0x20; 0x20 & 0xa1 is nonzero, but 0x20
            // masked with 0x85, 0x89, 0x91 and 0xc1 is zero, so only the bank location is read and
            // written.
            if ((flags & 0xfd) != 0) {
                // With a null model every string stays null and is passed to setText as null.
                if ((flags & 0x91) != 0 && bankDetails != null) {
                    bankDetailsGetBankName = bankDetails.getBank_name();
                }
                if ((flags & 0xa1) != 0 && bankDetails != null) {
                    bankDetailsGetBankLocation = bankDetails.getBank_location();
                }
                if ((flags & 0x89) != 0 && bankDetails != null) {
                    bankDetailsGetAccountNumber = bankDetails.getAccount_number();
                }
                if ((flags & 0xc1) != 0 && bankDetails != null) {
                    bankDetailsGetBankCode = bankDetails.getBank_code();
                }
                if ((flags & 0x85) != 0 && bankDetails != null) {
                    bankDetailsGetAccountHolderName = bankDetails.getAccount_holder_name();
                }
            }

        // Without a presenter the submit button gets no listener.
        ClickDispatcher presenterClickHandler = null;
        if ((flags & 0x82) != 0) {
            if(presenter != null) {
                if(clickHandler == null) { clickHandler = new ClickDispatcher(); }
                clickHandler.target = presenter;
                presenterClickHandler = clickHandler;
            }
        }

        if ((flags & 0x85) != 0) {
            TextViewBindingAdapter.setText(this.holderNameText, bankDetailsGetAccountHolderName);
        }
        if ((flags & 0x89) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberText, bankDetailsGetAccountNumber);
        }
        if ((flags & 0x91) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, bankDetailsGetBankName);
        }
        if ((flags & 0xa1) != 0) {
            TextViewBindingAdapter.setText(this.bankLocationText, bankDetailsGetBankLocation);
        }
        if ((flags & 0xc1) != 0) {
            TextViewBindingAdapter.setText(this.bankCodeText, bankDetailsGetBankCode);
        }
        if ((flags & 0x82) != 0) {

                this.submitButton.setOnClickListener(presenterClickHandler);
        }
    }

    @Override public final boolean hasPendingBindings() {
            synchronized(this) {
                if(dirtyFlags == 0L) {return false;}
                }return true;

    }

    @Override public final boolean onFieldChange(Observable dataBindable, int fieldId) {
        // Each handled id ORs in one bit and returns true. Id 0 gives 0x1, which is in every text
        // mask, and ids 1, 2, 6, 5 and 4 give 0x4 to 0x40, one text each. Any other id, 3 among
        // them, leaves the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

}
