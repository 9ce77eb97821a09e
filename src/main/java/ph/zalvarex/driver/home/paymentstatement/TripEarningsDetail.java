/*
 * Reuses TripDetails to load and show a trip, replaces its back and rate handlers with
 * TripEarningsClickListener, and reveals relativeLayout2 once the trip's data has arrived.
 */
package ph.zalvarex.driver.home.paymentstatement;

import android.os.Bundle;
import android.view.View;

import Vb.TripEarningsClickListener;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.trips.tripsdetails.TripDetails;

/** A trip of a day's earnings: its details, then a button to rate its rider. */
public class TripEarningsDetail extends TripDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.backButton.setOnClickListener(new TripEarningsClickListener(this, TripEarningsClickListener.BACKPRESSED));
        binding.rateButton.setText(R.string.rate_rider);
        binding.rateButton.setOnClickListener(new TripEarningsClickListener(this, 1));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        // The parent fills the views first; the extra section appears only after a successful
        // load.
        super.onSuccess(jsonResp, data);
        findViewById(R.id.relativeLayout2).setVisibility(View.VISIBLE);
    }
}
