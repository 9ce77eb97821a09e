/*
 * A started service (onBind returns null) that registers with the GPS provider in onCreate and
 * hands each fix to one LocationUploader in a fixed order, then broadcasts it. The distance from
 * lastLocation goes with the GeoFire call; onDestroy removes the listener and stops the uploader's
 * live listener.
 */
package ph.zalvarex.driver.home.map;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import com.google.gson.Gson;

import app.tracking.LocationUploader;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonKeys;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * Publishes each position from the platform location service while tracking runs: to the
 * session, the realtime database's live-tracking nodes and GeoFire, and to the trip screen as a
 * broadcast (LOCATION_UPDATE, with the "Lat" and "Lng" extras).
 */
public class GpsService extends Service implements LocationListener {
    /**
     * The broadcast is limited to this package, so only receivers inside the app get it.
     */
    public static final String LOCATION_UPDATE = "ph.zalvarex.driver.LOCATION_UPDATE";
    public ApiService apiService;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public CustomDialog customDialog;
    public Gson gson;
    private LocationUploader locationUploader;
    private LocationManager locationManager;
    /** The last position that moved the driver more than GeoFire's 15 metres. */
    private Location lastLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        AppController.getAppComponent().inject(this);
        // Set to 1 when the session records the GeoFire position as updated while online,
        // otherwise 0.
        CommonKeys.driverInActive = sessionManager.isGeoFireUpdatedWhenOnline() ? 1 : 0;
        locationUploader = new LocationUploader(this);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS fixes come at most about once a second (1000 ms) with a 0-metre minimum, so
            // updates aren't held back for a device that stands still.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        } catch (SecurityException e) {
            CommonMethods.DebuggableLogI("GpsService", e.getMessage());
            // Without location permission the request throws, and the service stops itself.
            stopSelf();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix measures Double.MAX_VALUE, so it always becomes lastLocation; later, a fix
        // 10 m away leaves it in place, so drift is measured from one point until it passes 15 m.
        double distance = lastLocation == null ? Double.MAX_VALUE : lastLocation.distanceTo(location);
        if (distance > 15) {
            lastLocation = location;
        }
        locationUploader.saveCurrentLocation(location);
        locationUploader.processLocation(location.getLatitude(), location.getLongitude());
        locationUploader.updateLiveTrackingNode(location, this);
        locationUploader.updateGeoFire(location, distance, this);
        sendBroadcast(new Intent(LOCATION_UPDATE).setPackage(getPackageName()).putExtra("type", "Updates")
            .putExtra("Lat", location.getLatitude()).putExtra("Lng", location.getLongitude()));
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        locationUploader.stopLiveListener();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
