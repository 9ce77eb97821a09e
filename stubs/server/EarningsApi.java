// Stand-in for the driver API's trip history and earnings: a driver's trips (TripApi's, those the
// data file gives and those accepted since) a page at a time, one trip, and the weekly statements
// worked out from the completed trips.
package server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import server.DriverApiServer.Driver;
import server.TripApi.Ride;

/** Endpoints driver_trips, trip_details and weekly_trip_statement. */
public final class EarningsApi {
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM", Locale.US);
  private static final DateTimeFormatter DAY_YEAR = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);
  /** Trips on a page of the history. */
  static final int PAGE_SIZE = 10;

  private final DriverApiServer server;

  EarningsApi(DriverApiServer server) {
    this.server = server;
    server.endpoint("driver_trips", this::driverTrips);
    server.endpoint("trip_details", this::tripDetails);
    server.endpoint("weekly_trip_statement", this::weeklyStatement);
  }

  /** A driver's pending or completed trips, newest first. */
  private static List<Ride> trips(Driver driver, boolean pending) {
    return driver.trips.stream().filter(trip -> TripApi.PENDING.contains(trip.status) == pending)
        .sorted(Comparator.comparing((Ride trip) -> trip.date).reversed()).collect(Collectors.toList());
  }

  /** A trip as the app reads it: its rider, with the vehicle type's name and the fare's currency. */
  private Map<String, Object> answer(Ride ride) {
    JsonObject rider = DriverApiServer.GSON.toJsonTree(ride).getAsJsonObject();
    rider.addProperty("vehicle_name", server.vehicles.typeName(ride.vehicleType));
    rider.addProperty("currency_symbol", DriverApiServer.CURRENCY);
    return Map.of("riders", List.of(rider), "is_pool", false);
  }

  /**
   * A page (page, from 1) of the calling driver's pending or completed trips (status), only those
   * of one day (date, yyyy-MM-dd) where given: total_pages, and the page's trips in data.
   */
  Map<String, Object> driverTrips(Map<String, String> params) {
    Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    String date = params.get("date");
    List<Ride> trips = trips(driver, "pending".equals(params.get("status"))).stream()
        .filter(trip -> date == null || trip.date.startsWith(date)).collect(Collectors.toList());
    int page = Integer.parseInt(params.getOrDefault("page", "1"));
    Map<String, Object> answer = DriverApiServer.success("Your trips.");
    answer.put("total_pages", (trips.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    answer.put("data", trips.stream().skip((page - 1L) * PAGE_SIZE).limit(PAGE_SIZE).map(this::answer)
        .collect(Collectors.toList()));
    return answer;
  }

  /** One of the calling driver's trips (trip_id): its riders and is_pool. */
  Map<String, Object> tripDetails(Map<String, String> params) {
    Ride ride = TripApi.tripById(server.driver(params), params, status -> true);
    if (ride == null) {
      return DriverApiServer.failure("This trip is not yours.");
    }
    Map<String, Object> answer = DriverApiServer.success("Your trip.");
    answer.putAll(answer(ride));
    return answer;
  }

  /**
   * The calling driver's completed trips week by week (from Monday), newest week first, in
   * statement: each week's label (week), its earnings (driver_earnings, the sum of its fares) and
   * its days with trips (days: created_at, day and daily_fare).
   */
  Map<String, Object> weeklyStatement(Map<String, String> params) {
    Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Map<LocalDate, Map<LocalDate, Double>> weeks = new TreeMap<>(Comparator.reverseOrder());
    for (Ride trip : trips(driver, false)) {
      LocalDate day = LocalDate.parse(trip.date, DATE);
      weeks.computeIfAbsent(day.with(DayOfWeek.MONDAY), monday -> new TreeMap<>()).merge(day, trip.fare, Double::sum);
    }
    List<Map<String, Object>> statements = new ArrayList<>();
    weeks.forEach((monday, days) -> {
      List<Map<String, String>> daily = new ArrayList<>();
      days.forEach((day, fare) -> daily.add(Map.of("created_at", day.toString(),
          "day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), "daily_fare", DriverApiServer.money(fare))));
      statements.add(Map.of("week", monday.format(DAY) + " - " + monday.plusDays(6).format(DAY_YEAR),
          "driver_earnings", DriverApiServer.money(days.values().stream().mapToDouble(Double::doubleValue).sum()),
          "days", daily, "currency_symbol", DriverApiServer.CURRENCY));
    });
    Map<String, Object> answer = DriverApiServer.success("Your pay statements.");
    answer.put("statement", statements);
    answer.put("currency_symbol", DriverApiServer.CURRENCY);
    return answer;
  }
}
