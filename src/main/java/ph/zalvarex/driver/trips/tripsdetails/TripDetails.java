/*
 * Shows one trip's details. onCreate injects the dependencies, inflates the layout, sets the
 * toolbar, and then requests the trip whose id the intent carries. The answer comes back through
 * RequestCallback to onSuccess or onFailure. onSuccess parses the response data with Gson into
 * tripDetailsModel, which getTripDetailsModel then returns, and fills the views from the first
 * rider entry; onFailure shows the server's status message in an alert.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import callback.ApiCallback;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.TripDetailsBinding;

/** A past trip's details, as the server has them, for the trip whose id the extra trip_id gives. */
public class TripDetails extends CommonActivity implements ApiCallback {
    public static final String TRIP_ID = "trip_id";
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public CustomDialog customDialog;
    public Gson gson;
    public Sqlite dbHelper;
    public TripDetailsBinding binding;
    private TripDetailsModel tripDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        binding = TripDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.toolbar.title).setText(R.string.trip_details);
        binding.toolbar.backButton.setOnClickListener(view -> onBackPressed());
        // If the intent has no trip_id extra, getStringExtra returns null, and that null is passed
        // on as the id.
        apiService.getTripDetails(getIntent().getStringExtra(TRIP_ID)).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        tripDetailsModel = gson.fromJson(data, TripDetailsModel.class);
        // The code assumes the list has at least one entry, and it shows only the first one.
        RiderDetailsModelList trip = tripDetailsModel.getRiderDetails().get(0);
        binding.tripIdText.setText(getString(R.string.trip_number, trip.getTripId()));
        binding.tripStatusText.setText(trip.getStatus());
        binding.dateText.setText(trip.getDate());
        binding.carNameText.setText(trip.getVehicleName());
        binding.distanceText.setText(getString(R.string.trip_distance, trip.getDistance()));
        // The fare string takes the currency symbol first and then the fare, so a symbol "$" and a
        // fare "12.50" are passed in that order.
        binding.amountText.setText(getString(R.string.fare, trip.getCurrencySymbol(), trip.getFare()));
        binding.pickAddressText.setText(trip.getPickup_address());
        binding.dropAddressText.setText(trip.getDrop_address());
    }

    /** The trip as the server answered it, or null until it has. */
    public TripDetailsModel getTripDetailsModel() {
        return tripDetailsModel;
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        // Nothing retries the request; the only result is the alert with the status message.
        commonMethods.showMessage(this, commonMethods.getAlertDialog(this), jsonResp.getStatusMsg());
    }
}
