/*
 * Pushes the driver's position into a Firebase realtime database under a node named by a string
 * resource. processLocation echoes changed coordinates to each pool user's live-tracking child,
 * updateLiveTrackingNode writes to the current trip's child, and updateGeoFire records the driver
 * in GeoFire when a set of status conditions holds. The last coordinates seen are kept so that an
 * identical fix is skipped. startLiveListener records the node it listens on in liveRef, and
 * stopLiveListener detaches from that same node.
 */
package app.tracking

import android.content.Context
import android.location.Location
import android.util.Log
import callback.ApiCallback
import com.firebase.geofire.GeoFire
import com.firebase.geofire.GeoLocation
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.database.Sqlite
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonKeys
import ph.zalvarex.driver.home.datamodel.firebase_keys.FirebaseDbKeys
import ph.zalvarex.driver.home.interfaces.ApiService
import ph.zalvarex.driver.home.map.DriverLocation

class LocationUploader(context: Context) : ApiCallback {
    val realtimeDbRef: DatabaseReference
    val sqlite: Sqlite
    /**
     * Both start at 0.0, so a first fix counts as unchanged only if it is exactly 0.0, 0.0.
     */
    var lastLatitude: Double = 0.0
    var lastLongitude: Double = 0.0
    var locationListener: ValueEventListener? = null
    /** The trip's live-tracking node that locationListener is on. */
    private var liveRef: DatabaseReference? = null

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
        sqlite = Sqlite(context)
        val database = FirebaseDatabase.getInstance()
        realtimeDbRef = database.getReference(context.getString(R.string.real_time_db))
    }

    /** -------------------- Uploads -------------------- */
    fun processLocation(latitude: Double, longitude: Double) {
        try {
            // Exact double equality is used, and both branches of this check only log.
            if (lastLatitude == latitude && lastLongitude == longitude) {
                Log.i(
                    "UPDATE_LOCATION",
                    "processLocation->same location"
                )
            } else {
                Log.i("UPDATE_LOCATION", "location nil")
            }
            // Any change in either coordinate goes on. For example, last (14.5, 121.0) and new
            // (14.5, 121.1) differ in longitude, so the new fix is sent.
            if (lastLatitude != latitude || lastLongitude != longitude) {
                Log.i("UPDATE_LOCATION", "location nil")
                // Stored before any write, so a repeat of this fix is skipped even if the writes
                // below throw.
                lastLatitude = latitude
                lastLongitude = longitude
                // poolIds is split on commas and trimmed, and blank entries are skipped. For
                // example, "a, b,," writes to children a and b only.
                val driverLocation = DriverLocation(latitude.toString(),
                    longitude.toString())
                // echo location for pool users
                sessionManager.poolIds!!.split(",").map { it.trim() }
                    .forEach { poolUserId ->
                        if (poolUserId != "")
                            realtimeDbRef.child(FirebaseDbKeys.LIVE_TRACKING_NODE)
                                .child(poolUserId).setValue(driverLocation)
                    }
                // attach the live tracking listener if not initialized
                if (locationListener == null) {
                    // Attached on the first changed fix while no listener is set; this needs a
                    // non-null tripId.
                    startLiveListener()
                    return
                }
            }
        }catch (e: Exception) {
            // Any exception from the steps above, such as a null poolIds or tripId, is printed and
            // not rethrown.
            e.printStackTrace()
        }
    }

    fun updateLiveTrackingNode(location: Location, context: Context) {
        val driverLocation = DriverLocation(location.latitude.toString(),
            location.longitude.toString())
        // Written only during a trip that has a known id; otherwise nothing happens.
        if (sessionManager.isTrip && sessionManager.tripId != null) {
            realtimeDbRef.child(FirebaseDbKeys.LIVE_TRACKING_NODE)
                .child(sessionManager.tripId!!).setValue(driverLocation)
        }
    }

    fun updateGeoFire(location: Location, distance: Double, context: Context) {
       val driverInActive = CommonKeys.driverInActive
        val driverId = sessionManager.userId
        // All must hold: the inactive flag equals 1, distance is above 15.0, the user id is
        // non-null and non-empty, the status is "Online" in any case, and the driver is either on
        // a pool trip or on no trip. An online driver on a non-pool trip is not written.
        if (driverInActive == 1 && distance > 15.0 && driverId != null &&
            sessionManager.userId != "" && sessionManager.driverStatus.equals("Online", true) &&  // Online state
            ((sessionManager.isPool && sessionManager.isTrip) || (!sessionManager.isTrip)) // pool trip or no trip
        ) {
            // Built from the database root with the same resource-named node as realtimeDbRef,
            // then the GEOFIRE child.
            val ref       = FirebaseDatabase.getInstance().reference.child(context.getString(R.string.real_time_db)).child(FirebaseDbKeys.GEOFIRE)
            // The completion listener ignores both the key and any error.
            GeoFire(ref).setLocation(driverId, GeoLocation(location.latitude, location.longitude), GeoFire.CompletionListener { _, _ -> })
        }
    }



    /**
     * Requires a non-null tripId. The listener's callbacks take no action, so attaching it mainly
     * makes locationListener non-null, which processLocation checks.
     */
    fun startLiveListener() {
        val ref =
            realtimeDbRef.child(FirebaseDbKeys.LIVE_TRACKING_NODE).child(sessionManager.tripId!!)
        // Kept so that stopLiveListener removes the listener from this node even if tripId changes
        // later.
        liveRef = ref
        locationListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

            }

            override fun onCancelled(error: DatabaseError) {}
        }
        ref.addValueEventListener(locationListener!!)
    }

    /** Takes the live tracking listener off its trip's node, once the uploader is done with. */
    fun stopLiveListener() {
        locationListener?.let { liveRef!!.removeEventListener(it) }
        // Clearing it lets the next changed fix in processLocation attach a fresh listener.
        locationListener = null
    }

    override fun onSuccess(response: JsonResponse, request_name: String) {
        // No request names are handled, so every response is ignored.
        when (request_name) {
        }
    }

    override fun onFailure(response: JsonResponse, request_name: String) {
        when (request_name) {
        }
    }

    /** -------------------- Utility -------------------- */
    fun saveCurrentLocation(location: Location) {
        // Both the current and the plain latitude/longitude names get the same decimal strings.
        sessionManager.currentLatitude = location.latitude.toString()
        sessionManager.latitude = location.latitude.toString()
        sessionManager.currentLongitude = location.longitude.toString()
        sessionManager.longitude = location.longitude.toString()
    }
}
