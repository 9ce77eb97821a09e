/*
 * Callback contract for handing back a finished route drawing: the polyline options, their points,
 * duration and distance strings, the step list and the lastStepsIds int, all in one call.
 */
package ph.zalvarex.driver.home.map.drawpolyline;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import ph.zalvarex.driver.home.datamodel.StepsClass;

/**
 * Receives computed polyline options together with the route details
 */
public interface PolylineOptionsInterface {
    void getPolylineOptions(PolylineOptions polylineOptions, ArrayList<LatLng> points, String duration, String distance, ArrayList<StepsClass> stepsClasses, int lastStepsIds);
}
