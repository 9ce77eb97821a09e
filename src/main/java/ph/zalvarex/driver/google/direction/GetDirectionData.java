package ph.zalvarex.driver.google.direction;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.home.datamodel.StepsClass;

/**
 * Asks the directions service for driving routes. Its address is the directions_url setting; the
 * system property of the same name, where set, takes its place.
 */
public class GetDirectionData {
    public SessionManager sessionManager;
    private final Context context;

    public GetDirectionData(Context context) {
        this.context = context;
        AppController.getAppComponent().inject(this);
    }

    /**
     * The driving route from origin to destination, or null when it can't be had; it waits for the
     * answer, so it runs off the main thread. tag names the caller in the log.
     */
    public DirectionDataModel directionParse(String tag, LatLng origin, LatLng destination) {
        String url = System.getProperty("directions_url", context.getString(R.string.directions_url))
            + "?origin=" + origin.latitude + "," + origin.longitude
            + "&destination=" + destination.latitude + "," + destination.longitude + "&mode=driving";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JSONObject route = new JSONObject(response.body().string()).getJSONArray("routes").getJSONObject(0);
            JSONObject leg = route.getJSONArray("legs").getJSONObject(0);
            DirectionDataModel model = new DirectionDataModel();
            model.distances = String.valueOf(leg.getJSONObject("distance").getInt("value"));
            model.totalDuration = String.valueOf(leg.getJSONObject("duration").getInt("value"));
            JSONArray steps = leg.getJSONArray("steps");
            for (int i = 0; i < steps.length(); i++) {
                JSONObject step = steps.getJSONObject(i);
                model.stepPoints.add(new StepsClass(latLng(step.getJSONObject("start_location")),
                    latLng(step.getJSONObject("end_location")), step.getJSONObject("distance").getInt("value")));
            }
            model.overviewPolyline = route.getJSONObject("overview_polyline").getString("points");
            model.points = decodePolyline(model.overviewPolyline);
            model.lineOptions = new PolylineOptions().addAll(model.points).width(10f)
                .color(ContextCompat.getColor(context, R.color.app_primary));
            return model;
        } catch (IOException | JSONException e) {
            CommonMethods.DebuggableLogI(tag, "No route: " + e);
            return null;
        }
    }

    private static LatLng latLng(JSONObject location) throws JSONException {
        return new LatLng(location.getDouble("lat"), location.getDouble("lng"));
    }

    /** The points of an encoded polyline: each coordinate in 1e-5 degrees, as a zigzag-coded delta in 5-bit groups. */
    static ArrayList<LatLng> decodePolyline(String encoded) {
        ArrayList<LatLng> points = new ArrayList<>();
        int index = 0;
        int[] coordinates = new int[2];
        while (index < encoded.length()) {
            for (int k = 0; k < 2; k++) {
                int result = 0;
                int shift = 0;
                int group;
                do {
                    group = encoded.charAt(index++) - 63;
                    result |= (group & 0x1f) << shift;
                    shift += 5;
                } while (group >= 0x20);
                coordinates[k] += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            points.add(new LatLng(coordinates[0] / 1e5, coordinates[1] / 1e5));
        }
        return points;
    }
}
