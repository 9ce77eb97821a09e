// Stand-in for the directions service the trip screen asks for routes (Google's can't be had): it
// answers each request with a route worked out here, in the shape of that service's answer.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoint directions (origin and destination as "lat,lng"). */
final class DirectionsApi {
  /** The average driving speed of a route, in metres a second (30 km/h). */
  static final double AVERAGE_SPEED = 30 / 3.6;
  static final double EARTH_RADIUS = 6_371_008.8;

  DirectionsApi(DriverApiServer server) {
    server.endpoint("directions", this::directions);
  }

  /**
   * A route from origin to destination: a straight line as long as the great circle between them,
   * driven at AVERAGE_SPEED, in one step; with its length (metres) and time (seconds) as values and
   * its line as an encoded polyline.
   */
  Map<String, Object> directions(Map<String, String> params) {
    double[] from = point(params.get("origin"));
    double[] to = point(params.get("destination"));
    Map<String, Object> answer = new LinkedHashMap<>();
    if (from == null || to == null) {
      answer.put("status", "INVALID_REQUEST");
      answer.put("routes", List.of());
      return answer;
    }
    long metres = Math.round(greatCircle(from, to));
    Map<String, Object> leg = new LinkedHashMap<>();
    leg.put("start_location", Map.of("lat", from[0], "lng", from[1]));
    leg.put("end_location", Map.of("lat", to[0], "lng", to[1]));
    leg.put("distance", Map.of("value", metres));
    leg.put("duration", Map.of("value", Math.round(metres / AVERAGE_SPEED)));
    leg.put("steps", List.of(new LinkedHashMap<>(leg)));
    answer.put("status", "OK");
    answer.put("routes", List.of(Map.of("overview_polyline", Map.of("points", encode(from, to)), "legs", List.of(leg))));
    return answer;
  }

  /** The latitude and longitude of a "lat,lng" text, or null. */
  private static double[] point(String text) {
    try {
      String[] parts = text.split(",");
      return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** Metres between two points on the great circle (haversine). */
  static double greatCircle(double[] from, double[] to) {
    double dLat = Math.toRadians(to[0] - from[0]);
    double dLng = Math.toRadians(to[1] - from[1]);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
  }

  /** The encoded polyline of the points: each coordinate in 1e-5 degrees, as a zigzag-coded delta in 5-bit groups. */
  private static String encode(double[]... points) {
    StringBuilder out = new StringBuilder();
    long[] last = new long[2];
    for (double[] point : points) {
      for (int k = 0; k < 2; k++) {
        long value = Math.round(point[k] * 1e5);
        long delta = value - last[k];
        last[k] = value;
        delta = delta < 0 ? ~(delta << 1) : delta << 1;
        while (delta >= 0x20) {
          out.append((char) ((0x20 | (delta & 0x1f)) + 63));
          delta >>= 5;
        }
        out.append((char) (delta + 63));
      }
    }
    return out.toString();
  }
}
