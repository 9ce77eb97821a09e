/*
 * Inflates trips_list and hands its list and empty-state views to a paging adapter that asks the
 * server for completed trips. Subclasses choose a different trip set by overriding listTrips, as
 * PendingTripsFragment does.
 */
package ph.zalvarex.driver.trips.tripsdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/** The completed tab of the driver's trips. */
public class CompletedTripsFragments extends Fragment {
    public Sqlite dbHelper;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public CustomDialog customDialog;
    public CompletedTripsPaginationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before listTrips, which reads apiService and gson.
        AppController.getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.trips_list, container, false);
        adapter = listTrips(view.findViewById(R.id.rv_trips), view.findViewById(R.id.tv_no_trips));
        return view;
    }

    /** Lists this tab's trips in list, with empty showing while there are none. */
    protected CompletedTripsPaginationAdapter listTrips(RecyclerView list, TextView empty) {
        // The adapter calls this lambda with page numbers starting at 1; the third argument is
        // passed as null.
        return new CompletedTripsPaginationAdapter(list, empty, gson, page -> apiService.getDriverTrips("completed", page, null));
    }
}
