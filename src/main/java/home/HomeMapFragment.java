/*
 * Hosts a MapView whose GoogleMap arrives later in onMapReady and, while the fragment is resumed
 * and fine location is granted, hands GPS fixes to onLocation: the last known fix at once, then
 * live updates registered in onResume and removed in onPause. updateLocation adds the driver's
 * marker on its first call, then moves that marker, and centres the camera on it.
 */
package home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import paymentsheet.ui.ActionDispatchFunction;

/**
 * The home screen's map: while the screen shows, it follows the driver's position from the
 * location service, with the driver's marker and the camera on it.
 */
public class HomeMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; updateLocation does nothing while it is null.
     */
    public GoogleMap googleMap;
    public Marker driverMarker;
    private final ActionDispatchFunction onLocation = new ActionDispatchFunction(this, 4);
    /**
     * Kept in a field so that onPause removes the same listener object that onResume registered; a
     * fresh onLocation::invoke creates a new object each time, which would not match.
     */
    private final LocationListener locationListener = onLocation::invoke;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView mapView = new MapView(inflater.getContext());
        // The map is delivered asynchronously, so googleMap stays null after this returns.
        mapView.getMapAsync(this);
        return mapView;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without fine location permission no updates are registered, and the map keeps whatever
        // it last showed.
        if (requireContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onLocation.invoke(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER));
            // GPS provider only, with updates at most about every 1000 ms and no minimum distance
            // (0 m).
            locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
    }

    @Override
    public void onPause() {
        // Stops updates whenever the fragment leaves the foreground; onResume registers them
        // again.
        locationManager().removeUpdates(locationListener);
        super.onPause();
    }

    private LocationManager locationManager() {
        // Asks the application context, so the manager is not tied to the fragment's host
        // activity.
        return (LocationManager) requireContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Puts the driver's marker and the camera at the given position. */
    public void updateLocation(Location location) {
        // A fix that comes before the map is ready is dropped, not kept for later.
        if (googleMap == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        // The marker is added once and then moved, so this method puts at most one driver marker
        // on the map.
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(position));
        } else {
            driverMarker.setPosition(position);
        }
        // moveCamera jumps without animation, at zoom level 16, on every fix.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f));
    }
}
