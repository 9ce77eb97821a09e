package ph.zalvarex.driver.trips.tripsdetails;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The pending tab of the driver's trips: those not yet ended. */
public class PendingTripsFragment extends CompletedTripsFragments {
    @Override
    protected CompletedTripsPaginationAdapter listTrips(RecyclerView list, TextView empty) {
        return new PendingTripsPaginationAdapter(list, empty, gson, page -> apiService.getDriverTrips("pending", page, null));
    }
}
