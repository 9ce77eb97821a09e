// Stand-in for the driver API's calls at a trip's end: the driver rates the trip's rider, the
// payment page asks the fare line by line, and the driver tells of the cash collected, which marks
// the trip paid. Trips are paid in cash here: no payment gateway is reached.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.DriverApiServer.Driver;
import server.TripApi.Ride;

/** Endpoints rider_rating, trip_invoice and cash_collected. */
public final class TripEndApi {
  /** A driver's rating of a trip's rider: stars from 1 to 5 and a comment. */
  public static final class Rating {
    public final String riderId;
    public final int stars;
    public final String comment;

    Rating(String riderId, int stars, String comment) {
      this.riderId = riderId;
      this.stars = stars;
      this.comment = comment;
    }
  }

  private final DriverApiServer server;
  private final Map<Ride, Rating> ratings = new ConcurrentHashMap<>();
  private final Set<Ride> paid = ConcurrentHashMap.newKeySet();

  TripEndApi(DriverApiServer server) {
    this.server = server;
    server.endpoint("rider_rating", this::riderRating);
    server.endpoint("trip_invoice", this::tripInvoice);
    server.endpoint("cash_collected", this::cashCollected);
  }

  /** The driver's rating of the trip's rider, or null. */
  public Rating rating(Ride ride) {
    return ratings.get(ride);
  }

  /** Whether the trip's fare was collected. */
  public boolean isPaid(Ride ride) {
    return paid.contains(ride);
  }

  /** The calling driver's trip with the trip_id given, once it has ended; or null. */
  private static Ride endedTrip(Driver driver, Map<String, String> params) {
    return TripApi.tripById(driver, params, status -> !TripApi.PENDING.contains(status));
  }

  /** The calling driver rates the rider of their ended trip (trip_id): rating, 1 to 5, and rating_comments. */
  Map<String, Object> riderRating(Map<String, String> params) {
    Ride ride = endedTrip(server.driver(params), params);
    if (ride == null) {
      return DriverApiServer.failure("This trip is not yours or has not ended.");
    }
    int stars;
    try {
      stars = Integer.parseInt(params.get("rating"));
    } catch (NumberFormatException e) {
      stars = 0;
    }
    if (stars < 1 || stars > 5) {
      return DriverApiServer.failure("Please give the rider 1 to 5 stars.");
    }
    ratings.put(ride, new Rating(ride.riderId, stars, params.getOrDefault("rating_comments", "")));
    return DriverApiServer.success("Thank you for rating the rider.");
  }

  /**
   * The fare of the calling driver's ended trip (trip_id): its lines (invoice: key, value), the
   * vehicle type's base fare, its price for the kilometres driven and the driver's extra fee under
   * its reason, if any; the total_fare the trip ended with and the currency_symbol.
   */
  Map<String, Object> tripInvoice(Map<String, String> params) {
    Ride ride = endedTrip(server.driver(params), params);
    if (ride == null) {
      return DriverApiServer.failure("This trip is not yours or has not ended.");
    }
    TripApi.Fare fare = server.trips.fareOf(ride);
    Map<String, Object> answer = DriverApiServer.success("The trip's fare.");
    List<Map<String, String>> lines = new ArrayList<>(List.of(Map.of("key", "Base fare", "value", DriverApiServer.money(fare.baseFare)),
        Map.of("key", String.format(Locale.US, "Distance (%.2f km)", ride.distance), "value", DriverApiServer.money(fare.perKm * ride.distance))));
    if (ride.extraFee > 0) {
      lines.add(Map.of("key", ride.extraFeeReason, "value", DriverApiServer.money(ride.extraFee)));
    }
    answer.put("invoice", lines);
    answer.put("total_fare", DriverApiServer.money(ride.fare));
    answer.put("currency_symbol", DriverApiServer.CURRENCY);
    return answer;
  }

  /**
   * The calling driver collected the fare of their ended trip (trip_id) in cash: the trip is paid
   * and counts toward the driver's referral. A paid trip is refused.
   */
  Map<String, Object> cashCollected(Map<String, String> params) {
    Driver driver = server.driver(params);
    Ride ride = endedTrip(driver, params);
    if (ride == null) {
      return DriverApiServer.failure("This trip is not yours or has not ended.");
    }
    // A trip the data file gives as completed was paid before.
    if (!TripApi.ENDED.equals(ride.status) || !paid.add(ride)) {
      return DriverApiServer.failure("This trip is already paid.");
    }
    server.account.tripCompleted(driver.userId);
    return DriverApiServer.success("The trip is paid.");
  }
}
