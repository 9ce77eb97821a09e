// Stand-in for GeoFire: stores a key's location under the given database reference as GeoFire
// lays it out, {"g": geohash, "l": [latitude, longitude]}.
package com.firebase.geofire;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class GeoFire {
  private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
  private static final int PRECISION = 10;

  public interface CompletionListener {
    void onComplete(String key, DatabaseError error);
  }

  private final DatabaseReference databaseReference;

  public GeoFire(DatabaseReference databaseReference) {
    this.databaseReference = databaseReference;
  }

  public void setLocation(String key, GeoLocation location, CompletionListener completionListener) {
    Map<String, Object> value = new LinkedHashMap<>();
    value.put("g", geohash(location.latitude, location.longitude));
    value.put("l", Arrays.asList(location.latitude, location.longitude));
    // GeoFire also sets the geohash as the written node's priority; this stub does not.
    databaseReference.child(key).setValue(value);
    // GeoFire calls the listener once the database write finishes, passing any error; this stub
    // calls it at once with a null error.
    if (completionListener != null) {
      completionListener.onComplete(key, null);
    }
  }

  public void removeLocation(String key) {
    databaseReference.child(key).setValue(null);
  }

  private static String geohash(double latitude, double longitude) {
    double[] latRange = {-90, 90};
    double[] lngRange = {-180, 180};
    StringBuilder hash = new StringBuilder();
    boolean even = true;
    int bit = 0;
    int ch = 0;
    while (hash.length() < PRECISION) {
      double[] range = even ? lngRange : latRange;
      double value = even ? longitude : latitude;
      double mid = (range[0] + range[1]) / 2;
      ch <<= 1;
      if (value > mid) {
        ch |= 1;
        range[0] = mid;
      } else {
        range[1] = mid;
      }
      even = !even;
      if (++bit == 5) {
        hash.append(BASE32.charAt(ch));
        bit = 0;
        ch = 0;
      }
    }
    return hash.toString();
  }
}
