/*
 * Holds the views and the two bindable values of the bank-details form; BankDetailsBinding reads
 * bankDetails and presenter in executeBindings and writes these views.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import ph.zalvarex.driver.common.custompalette.FontButton;
import ph.zalvarex.driver.common.custompalette.FontEditText;
import ph.zalvarex.driver.home.datamodel.BankDetailsModel;
import header.ToolbarBinding;
import handlers.MultiTargetHandler;

public abstract class BankDetailsBindingBase extends ViewDataBinding {

    public final ToolbarBinding toolbar;

    public final FontEditText accountNumberText;

    public final FontEditText bankCodeText;

    public final FontEditText bankLocationText;

    public final FontEditText bankNameText;

    public final FontEditText holderNameText;

    public final FontButton submitButton;

    /**
     * Starts null; executeBindings reads it on each pass, and a null value blanks all five texts.
     */
    public BankDetailsModel bankDetails;

    public MultiTargetHandler presenter;

    /**
     * The parameter order (holder name, account number, bank name, location, code) matches slots 1
     * to 5 in BankDetailsBinding.
     */
    public BankDetailsBindingBase(View root, ToolbarBinding toolbar, FontEditText holderNameText, FontEditText accountNumberText, FontEditText bankNameText, FontEditText bankLocationText, FontEditText bankCodeText, FontButton submitButton) {
        super(root, 1, null);
        this.toolbar = toolbar;
        this.holderNameText = holderNameText;
        this.accountNumberText = accountNumberText;
        this.bankNameText = bankNameText;
        this.bankLocationText = bankLocationText;
        this.bankCodeText = bankCodeText;
        this.submitButton = submitButton;
    }

}
