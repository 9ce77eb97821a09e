package ph.zalvarex.driver.trips.tripsdetails;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PendingTripsPaginationAdapter {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public CustomDialog customDialog;
    public Gson gson;

    /** A pending trip's dialog button (PayoutActionClickListener type 1): comes with the trip history. */
    public static void onTripDialogClick(PendingTripsPaginationAdapter adapter, TripListModelArrayList trips, int position, Dialog dialog, View view) {
    }
}
