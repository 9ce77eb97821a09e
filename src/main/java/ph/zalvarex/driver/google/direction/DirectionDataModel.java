package ph.zalvarex.driver.google.direction;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import ph.zalvarex.driver.home.datamodel.StepsClass;

/**
 * A route as GetDirectionData reads it: its length in metres and time in seconds (as text), its
 * steps, its overview as an encoded polyline, its points and the line that draws them.
 */
public class DirectionDataModel {
    public String totalDuration;
    public String distances;
    public ArrayList<StepsClass> stepPoints = new ArrayList<>();
    public String overviewPolyline;
    public PolylineOptions lineOptions;
    public ArrayList<LatLng> points = new ArrayList<>();
}
