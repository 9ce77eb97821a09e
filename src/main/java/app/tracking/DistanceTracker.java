package app.tracking;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.google.locationmanager.TrackingService;

/**
 * The platform location service's fixes for the tracking controller: each fix as an event, the
 * distance from the one before it, and the trip's distance so far to keep on the device.
 */
public class DistanceTracker implements LocationListener {
    public SessionManager sessionManager;
    private final TrackingCallback callback;
    private final LocationManager locationManager;
    private Location lastLocation;

    public DistanceTracker(TrackingService service, TrackingCallback callback) {
        AppController.getAppComponent().inject(this);
        this.callback = callback;
        locationManager = (LocationManager) service.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        } catch (SecurityException e) {
            callback.onError(e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onEvent(new TrackingEvent(location));
        if (lastLocation != null) {
            callback.accumulateDistance(lastLocation.distanceTo(location) / 1000.0);
            callback.saveDistance(sessionManager.getTotalDistanceEverySec());
        }
        lastLocation = location;
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }
}
