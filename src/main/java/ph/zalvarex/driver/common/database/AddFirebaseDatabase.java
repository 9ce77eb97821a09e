package ph.zalvarex.driver.common.database;

import android.content.Context;

import com.firebase.geofire.GeoFire;
import com.google.firebase.database.FirebaseDatabase;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.datamodel.firebase_keys.FirebaseDbKeys;
import ph.zalvarex.driver.trips.RequestAcceptActivity;

/** The driver's nodes in the realtime database. */
public class AddFirebaseDatabase {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;

    public AddFirebaseDatabase() {
        AppController.getAppComponent().inject(this);
    }

    /** Publishes the route of the trip on the trip screen (an encoded polyline) under the trip's id. */
    public void UpdatePolyLinePoints(String overviewPolyline, RequestAcceptActivity activity) {
        FirebaseDatabase.getInstance().getReference(activity.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.TRIP_POLYLINE_NODE).child(sessionManager.getTripId()).setValue(overviewPolyline);
    }

    // Stand-ins until the trip's end comes with its issue: what the payment page clears
    // (ClickDispatcher 15).
    public void removeLiveTrackingNodesAfterCompletedTrip(android.content.Context context) {
    }

    public void removeNodesAfterCompletedTrip(android.content.Context context) {
    }

    /** Takes the driver out of GeoFire, where riders' requests find drivers, as they go offline. */
    public void removeDriverFromGeofire(Context context) {
        new GeoFire(FirebaseDatabase.getInstance().getReference().child(context.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.GEOFIRE)).removeLocation(sessionManager.getUserId());
    }
}
