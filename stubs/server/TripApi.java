// Stand-in for the driver API's ride requests: a rider's request arrives, is offered by push to
// the drivers HomeApi holds online (each push kept here for a run or test to read, as no push
// service is reached), and the first driver to accept it gets the trip.
package server;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import server.DriverApiServer.Driver;

/** Endpoints ride_request (from the rider's app) and accept_request (from a driver's). */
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
    /** Scheduled once accepted, then Arrive Now, Begin Trip and End Trip. */
    public String status;
    /** The vehicle type the rider asked for (its id in the catalogue), and once ended the trip's kilometres and fare. */
    public int vehicleType;
    public double distance;
    public double fare;
    /** When the trip was accepted or is booked for (yyyy-MM-dd HH:mm). */
    public String date;
    public transient long expiresAt;
    public final transient Set<Driver> offeredTo = ConcurrentHashMap.newKeySet();
    public transient Driver driver;
  }

  private final DriverApiServer server;
  private final Map<String, Ride> requests = new ConcurrentHashMap<>();
  /** Each driver's trip. */
  private final Map<Driver, Ride> trips = new ConcurrentHashMap<>();
  /** The last push message sent to each device id. */
  private final Map<String, Map<String, String>> pushes = new ConcurrentHashMap<>();
  private final AtomicInteger lastId = new AtomicInteger();
  private final Random random = new Random();

  TripApi(DriverApiServer server) {
    this.server = server;
    server.endpoint("ride_request", this::rideRequest);
    server.endpoint("accept_request", this::acceptRequest);
  }

  /** The last push message sent to a device, or null: the stand-in for the device's push inbox. */
  public Map<String, String> push(String deviceId) {
    return pushes.get(deviceId);
  }

  /** The trip assigned to a driver, or null. */
  public Ride trip(Driver driver) {
    return trips.get(driver);
  }

  /**
   * A rider's request (rider_id, rider_name, mobile_number, and pickup_ and drop_ location,
   * latitude and longitude): offered by push to each online driver without a trip, answered with
   * its request_id.
   */
  Map<String, Object> rideRequest(Map<String, String> params) {
    Ride ride = new Ride();
    ride.requestId = String.valueOf(lastId.incrementAndGet());
    ride.riderId = params.get("rider_id");
    ride.name = params.get("rider_name");
    ride.mobileNumber = params.get("mobile_number");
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
      if (driver.deviceId != null && !trips.containsKey(driver)) {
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
    Map<String, Object> answer = DriverApiServer.success("You have accepted the request.");
    answer.put("riders", List.of(ride));
    answer.put("is_pool", false);
    return answer;
  }
}
