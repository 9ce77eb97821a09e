/*
 * Routes a view click to one of three static handlers on the payment activity, picked by the index
 * fixed at construction.
 */
package ph.zalvarex.driver.common.views;

import android.view.View;

// Dispatches a click to the activity handler selected by actionIndex.
public final class PaymentClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final PaymentWebViewActivity activity;

    public PaymentClickListener(PaymentWebViewActivity paymentWebViewActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = paymentWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and index 1 each map to their own handler. Every other value, including
        // negatives, goes to handleOtherViewClick, so a new index needs a new case here.
        switch (this.actionIndex) {
            case 0:
                PaymentWebViewActivity.handleFirstViewClick(this.activity, view);
                return;
            case 1:
                PaymentWebViewActivity.handleSecondViewClick(this.activity, view);
                return;
            default:
                PaymentWebViewActivity.handleOtherViewClick(this.activity, view);
                return;
        }
    }
}
