/*
 * One OnClickListener class that serves two unrelated screens by storing their arguments in
 * generic Object fields plus a type tag. The constructor picks the tag, and onClick casts the
 * fields back and forwards the click to a static handler on the payout row holder or on the
 * pending-trips adapter.
 */
package ph.zalvarex.driver.home.payouts.payout_model_classed;

import android.app.Dialog;
import android.view.View;

import ph.zalvarex.driver.trips.tripsdetails.PendingTripsPaginationAdapter;
import ph.zalvarex.driver.trips.tripsdetails.TripListModelArrayList;

// Shared click listener: type 0 serves payout rows, type 1 serves pending trip dialogs
public final class PayoutActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object detail;
    public final Object holder;
    public final Object adapter;
    public final int position;

    public PayoutActionClickListener(int position, PayPalEmailAdapter.MovieHolder movieHolder, PayPalEmailAdapter payPalEmailAdapter, PayoutDetail payoutDetail) {
        this.type = 0;

        this.detail = payoutDetail;
        this.holder = movieHolder;
        this.adapter = payPalEmailAdapter;
        this.position = position;
    }

    public PayoutActionClickListener(PendingTripsPaginationAdapter pendingTripsPaginationAdapter, TripListModelArrayList tripListModelArrayList, int position, Dialog dialog) {
        this.type = 1;

        // In the trip case the generic fields are reused: detail holds the adapter, holder holds
        // the trip list and adapter holds the dialog. The onClick method casts them back in
        // exactly this arrangement.
        this.detail = pendingTripsPaginationAdapter;
        this.holder = tripListModelArrayList;
        this.position = position;
        this.adapter = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the payout handler. The constructors set only 0 or 1, and any value other
        // than 0 falls to the trip dialog handler.
        switch (this.type) {
            case 0:
                PayPalEmailAdapter.MovieHolder.onPayoutItemClick((PayoutDetail) this.detail, (PayPalEmailAdapter.MovieHolder) this.holder, (PayPalEmailAdapter) this.adapter, this.position, view);
                return;
            default:
                PendingTripsPaginationAdapter.onTripDialogClick((PendingTripsPaginationAdapter) this.detail, (TripListModelArrayList) this.holder, this.position, (Dialog) this.adapter, view);
                return;
        }
    }
}
