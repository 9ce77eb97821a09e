package ph.zalvarex.driver.common.database;

import android.content.Context;

import com.firebase.geofire.GeoFire;
import com.google.firebase.database.DatabaseReference;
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
        tripNode(activity, FirebaseDbKeys.TRIP_POLYLINE_NODE).setValue(overviewPolyline);
    }

    /** The session's trip's node under the given node. */
    public DatabaseReference tripNode(Context context, String node) {
        return FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
            .child(node).child(sessionManager.getTripId());
    }

    /** Removes the session's trip's live position, which the rider followed, once the trip is done. */
    public void removeLiveTrackingNodesAfterCompletedTrip(Context context) {
        tripNode(context, FirebaseDbKeys.LIVE_TRACKING_NODE).setValue(null);
    }

    /** Removes the session's trip's route and its chat, which ends with the trip, once the trip is done. */
    public void removeNodesAfterCompletedTrip(Context context) {
        tripNode(context, FirebaseDbKeys.TRIP_POLYLINE_NODE).setValue(null);
        tripNode(context, FirebaseDbKeys.CHAT_NODE).setValue(null);
    }

    /** Takes the driver out of GeoFire, where riders' requests find drivers, as they go offline. */
    public void removeDriverFromGeofire(Context context) {
        new GeoFire(FirebaseDatabase.getInstance().getReference().child(context.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.GEOFIRE)).removeLocation(sessionManager.getUserId());
    }
}
