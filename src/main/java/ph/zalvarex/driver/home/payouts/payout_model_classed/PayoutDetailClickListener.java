/*
 * Forwards a payout row click, with its adapter, detail and holder, to one of two static
 * MovieHolder handlers. The caller chooses the handler through the type passed in.
 */
package ph.zalvarex.driver.home.payouts.payout_model_classed;

import android.view.View;

public final class PayoutDetailClickListener implements View.OnClickListener {

    public final int type;
    public final PayPalEmailAdapter adapter;
    public final PayoutDetail detail;
    public final PayPalEmailAdapter.MovieHolder holder;

    public PayoutDetailClickListener(int type, PayPalEmailAdapter.MovieHolder movieHolder, PayPalEmailAdapter payPalEmailAdapter, PayoutDetail payoutDetail) {
        this.type = type;
        this.adapter = payPalEmailAdapter;
        this.detail = payoutDetail;
        this.holder = movieHolder;
    }

    @Override
    public final void onClick(View view) {
        // A type of 0 routes to onPayoutPrimaryClick. Any other value, not only 1, routes to
        // onPayoutSecondaryClick.
        switch (this.type) {
            case 0:
                PayPalEmailAdapter.MovieHolder.onPayoutPrimaryClick(this.adapter, this.detail, this.holder, view);
                return;
            default:
                PayPalEmailAdapter.MovieHolder.onPayoutSecondaryClick(this.adapter, this.detail, this.holder, view);
                return;
        }
    }
}
