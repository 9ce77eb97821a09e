// Stand-in for the driver API's ride requests and trips: a rider's request arrives, is offered by
// push to the drivers HomeApi holds online (each push kept here for a run or test to read, as no
// push service is reached), and the first driver to accept it gets the trip, which the driver then
// arrives at, begins and ends, in that order (or cancels before the end); the end works out the
// fare, with the driver's extra fee, and keeps the trip's map image.
package server;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import server.DriverApiServer.Driver;

/**
 * Endpoints ride_request (from the rider's app), and accept_request, arrive_now, begin_trip,
 * end_trip, toll_reasons, cancel_reasons and cancel_trip (from a driver's).
 */
public final class TripApi {
  /** Seconds a driver has to accept a request. */
  static final int REQUEST_SECONDS = 30;

  /**
   * A ride request and, once a driver accepts it, the trip; answered to the driver as a rider of
   * the trip (the transient fields stay on the server).
   */
  public static final class Ride {
    public String requestId;
    public Integer tripId;
    public String riderId;
    public String name;
    public String mobileNumber;
    public String pickupAddress;
    public String pickupLat;
    public String pickupLng;
    public String dropAddress;
    public String dropLat;
    public String dropLng;
    /** The code the rider gives the driver at pickup. */
    public String otp;
    public String profileImage;
    public String rating;
    /** Scheduled once accepted, then Arrive Now, Begin Trip and End Trip, or Cancelled; Completed in the data file. */
    public String status;
    /** The vehicle type the rider asked for (its id in the catalogue), and once ended the trip's kilometres and fare. */
    public int vehicleType;
    public double distance;
    public double fare;
    /** When the trip was accepted or is booked for (yyyy-MM-dd HH:mm). */
    public String date;
    /** The driver's extra fee and its reason, added to the fare at the end. */
    public double extraFee;
    public String extraFeeReason;
    /** Why the driver cancelled the trip: the reason chosen and the driver's words. */
    public String cancelReason;
    public String cancelComments;
    /** The trip's map image, as uploaded with the end. */
    public transient byte[] mapImage;
    public transient long expiresAt;
    public final transient Set<Driver> offeredTo = ConcurrentHashMap.newKeySet();
    public transient Driver driver;
  }

  /** A vehicle type's fare: a base and a price per kilometre, from the vehicle catalogue. */
  static final class Fare {
    int id;
    double baseFare;
    double perKm;
  }

  private static final class Fares {
    List<Fare> vehicleTypes;
  }

  static final String ENDED = "End Trip";
  /** A trip is pending until it has ended. */
  static final Set<String> PENDING = Set.of("Scheduled", "Arrive Now", "Begin Trip");
  /** The reasons for an extra fee (toll reasons); "Other" (id 1) is described by the driver. */
  static final List<Map<String, Object>> EXTRA_FEE_REASONS =
      List.of(Map.of("id", 1, "name", "Other"), Map.of("id", 2, "name", "Toll"), Map.of("id", 3, "name", "Parking"));
  static final List<Map<String, Object>> CANCEL_REASONS = List.of(Map.of("id", 1, "reason", "The rider did not come"),
      Map.of("id", 2, "reason", "The rider asked to cancel"), Map.of("id", 3, "reason", "The vehicle broke down"));

  private final DriverApiServer server;
  private final List<Fare> fares;
  private final Map<String, Ride> requests = new ConcurrentHashMap<>();
  /** The trip each driver accepted last, until it is cancelled: while it has not ended, no request is offered to them. */
  private final Map<Driver, Ride> trips = new ConcurrentHashMap<>();
  /** The last push message sent to each device id. */
  private final Map<String, Map<String, String>> pushes = new ConcurrentHashMap<>();
  private final AtomicInteger lastId = new AtomicInteger();
  private final Random random = new Random();

  TripApi(DriverApiServer server) {
    this.server = server;
    fares = DriverApiServer.<Fares>read(VehicleApi.CATALOGUE, Fares.class).vehicleTypes;
    server.endpoint("ride_request", this::rideRequest);
    server.endpoint("accept_request", this::acceptRequest);
    server.endpoint("arrive_now", this::arriveNow);
    server.endpoint("begin_trip", this::beginTrip);
    server.uploadEndpoint("end_trip", this::endTrip);
    server.endpoint("toll_reasons", params -> reasons(params, "extra_fee_reason", EXTRA_FEE_REASONS));
    server.endpoint("cancel_reasons", params -> reasons(params, "cancel_reasons", CANCEL_REASONS));
    server.endpoint("cancel_trip", this::cancelTrip);
  }

  /** The last push message sent to a device, or null: the stand-in for the device's push inbox. */
  public Map<String, String> push(String deviceId) {
    return pushes.get(deviceId);
  }

  /** The trip assigned to a driver (until the next one, or until it is cancelled), or null. */
  public Ride trip(Driver driver) {
    return trips.get(driver);
  }

  /**
   * A rider's request (rider_id, rider_name, mobile_number, rider_image, rider_rating, pickup_ and
   * drop_ location, latitude and longitude, and vehicle_type, the catalogue's first when not
   * given): offered by push to each online driver without a trip under way, answered with its
   * request_id.
   */
  Map<String, Object> rideRequest(Map<String, String> params) {
    Ride ride = new Ride();
    ride.requestId = String.valueOf(lastId.incrementAndGet());
    ride.riderId = params.get("rider_id");
    ride.name = params.get("rider_name");
    ride.mobileNumber = params.get("mobile_number");
    ride.profileImage = params.get("rider_image");
    ride.rating = params.get("rider_rating");
    ride.vehicleType = Integer.parseInt(params.getOrDefault("vehicle_type", String.valueOf(fares.get(0).id)));
    ride.pickupAddress = params.get("pickup_location");
    ride.pickupLat = params.get("pickup_latitude");
    ride.pickupLng = params.get("pickup_longitude");
    ride.dropAddress = params.get("drop_location");
    ride.dropLat = params.get("drop_latitude");
    ride.dropLng = params.get("drop_longitude");
    ride.expiresAt = System.currentTimeMillis() + REQUEST_SECONDS * 1000L;
    Map<String, String> push = new LinkedHashMap<>();
    push.put("type", "ride_request");
    push.put("request_id", ride.requestId);
    push.put("pickup_location", ride.pickupAddress);
    push.put("drop_location", ride.dropAddress);
    push.put("request_time", String.valueOf(REQUEST_SECONDS));
    for (Driver driver : server.home.online()) {
      Ride trip = trips.get(driver);
      if (driver.deviceId != null && (trip == null || ENDED.equals(trip.status))) {
        ride.offeredTo.add(driver);
        pushes.put(driver.deviceId, push);
        System.out.println("Push to device " + driver.deviceId + ": " + push);
      }
    }
    if (ride.offeredTo.isEmpty()) {
      return DriverApiServer.failure("No driver is available now.");
    }
    requests.put(ride.requestId, ride);
    Map<String, Object> answer = DriverApiServer.success("Your request has been sent to the drivers.");
    answer.put("request_id", ride.requestId);
    return answer;
  }

  /**
   * The calling driver takes the request (request_id) if it was offered to them, is not taken and
   * has not expired: the trip gets its id and the rider's code, and the answer has the trip's
   * riders and is_pool.
   */
  Map<String, Object> acceptRequest(Map<String, String> params) {
    Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Ride ride = requests.get(params.get("request_id"));
    if (ride == null || !ride.offeredTo.contains(driver)) {
      return DriverApiServer.failure("This request was not sent to you.");
    }
    synchronized (ride) {
      if (ride.driver != null) {
        return DriverApiServer.failure("This request has already been accepted by another driver.");
      }
      if (System.currentTimeMillis() > ride.expiresAt) {
        return DriverApiServer.failure("This request has expired.");
      }
      ride.driver = driver;
    }
    ride.tripId = lastId.incrementAndGet();
    ride.otp = String.format("%04d", random.nextInt(10000));
    ride.status = "Scheduled";
    ride.date = LocalDateTime.now().format(EarningsApi.DATE);
    trips.put(driver, ride);
    driver.trips.add(ride);
    return tripAnswer("You have accepted the request.", List.of(ride));
  }

  /** The calling driver is at the pickup of their trip (trip_id). */
  Map<String, Object> arriveNow(Map<String, String> params) {
    Ride ride = openTrip(params);
    return ride == null ? notYourTrip() : advance(ride, "Scheduled", "Arrive Now",
        "You have already arrived.", "You have arrived at the pickup.");
  }

  /** The rider is aboard: the calling driver begins their trip (trip_id) once arrived. */
  Map<String, Object> beginTrip(Map<String, String> params) {
    Ride ride = openTrip(params);
    return ride == null ? notYourTrip() : advance(ride, "Arrive Now", "Begin Trip",
        "Arrive at the pickup before you begin the trip.", "The trip has begun.");
  }

  /**
   * The calling driver ends their begun trip (trip_id) after total_km kilometres: the fare is the
   * base of the trip's vehicle type, its price for each kilometre and the driver's extra fee
   * (extra_fee, with its extra_fee_reason); the trip keeps the multipart image of its map
   * (document). The answer has the riders left on the trip (none) and the fare.
   */
  Map<String, Object> endTrip(Map<String, String> params, Map<String, byte[]> files) {
    Ride ride = openTrip(params);
    if (ride == null) {
      return notYourTrip();
    }
    double distance;
    try {
      distance = Double.parseDouble(params.get("total_km"));
    } catch (RuntimeException e) {
      distance = -1;
    }
    if (!(distance >= 0)) {
      return DriverApiServer.failure("Please send the trip's distance.");
    }
    Map<String, Object> answer = advance(ride, "Begin Trip", ENDED, "Begin the trip before you end it.", "The trip has ended.");
    if ("1".equals(answer.get("status_code"))) {
      Fare fare = fareOf(ride);
      String fee = params.get("extra_fee");
      ride.distance = distance;
      ride.extraFee = fee == null || fee.isEmpty() ? 0 : Double.parseDouble(fee);
      ride.extraFeeReason = params.get("extra_fee_reason");
      ride.fare = Math.round((fare.baseFare + fare.perKm * distance + ride.extraFee) * 100) / 100.0;
      ride.mapImage = files.get("document");
      answer.put("riders", List.of());
      answer.put("total_fare", ride.fare);
    }
    return answer;
  }

  /** The fare of the trip's vehicle type, the catalogue's first where the type is not in it. */
  Fare fareOf(Ride ride) {
    return fares.stream().filter(f -> f.id == ride.vehicleType).findFirst().orElse(fares.get(0));
  }

  /** A list of reasons for a signed-in driver, under its name. */
  private Map<String, Object> reasons(Map<String, String> params, String name, List<Map<String, Object>> reasons) {
    if (server.driver(params) == null) {
      return DriverApiServer.signInAgain();
    }
    Map<String, Object> answer = DriverApiServer.success("");
    answer.put(name, reasons);
    return answer;
  }

  /**
   * The calling driver cancels their trip (trip_id) before its end, for one of the cancel reasons
   * (cancel_reason_id) with their words (cancel_comments); the driver is free for requests again.
   */
  Map<String, Object> cancelTrip(Map<String, String> params) {
    Ride ride = openTrip(params);
    if (ride == null) {
      return notYourTrip();
    }
    Map<String, Object> reason = CANCEL_REASONS.stream()
        .filter(r -> String.valueOf(r.get("id")).equals(params.get("cancel_reason_id"))).findFirst().orElse(null);
    if (reason == null) {
      return DriverApiServer.failure("Please choose a reason.");
    }
    synchronized (ride) {
      ride.status = "Cancelled";
    }
    ride.cancelReason = (String) reason.get("reason");
    ride.cancelComments = params.get("cancel_comments");
    trips.values().remove(ride);
    return DriverApiServer.success("The trip has been cancelled.");
  }

  /**
   * The calling driver's trip with the trip_id given that has not ended, or null: one accepted
   * here or one the data file gives (a scheduled trip opened from the trip list).
   */
  private Ride openTrip(Map<String, String> params) {
    return tripById(server.driver(params), params, PENDING::contains);
  }

  /** The driver's trip with the trip_id given, at a status that passes; or null, as for no driver. */
  static Ride tripById(Driver driver, Map<String, String> params, Predicate<String> status) {
    return driver == null ? null : driver.trips.stream()
        .filter(ride -> String.valueOf(ride.tripId).equals(params.get("trip_id")) && status.test(ride.status))
        .findFirst().orElse(null);
  }

  /** Status 2: the app leaves the trip. */
  private static Map<String, Object> notYourTrip() {
    return DriverApiServer.status("2", "This trip is no longer yours.");
  }

  /** Moves the trip from one status to the next; a trip at any other status is refused. */
  private static Map<String, Object> advance(Ride ride, String from, String to, String refusal, String message) {
    synchronized (ride) {
      if (!from.equals(ride.status)) {
        return DriverApiServer.failure(refusal);
      }
      ride.status = to;
    }
    return tripAnswer(message, List.of(ride));
  }

  private static Map<String, Object> tripAnswer(String message, List<Ride> riders) {
    Map<String, Object> answer = DriverApiServer.success(message);
    answer.put("riders", riders);
    answer.put("is_pool", false);
    return answer;
  }
}
