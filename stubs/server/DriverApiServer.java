// Stand-in for the driver API server that ApiService talks to: answers its calls on loopback and
// keeps what it learns in memory.
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import okhttp3.MultipartReader;
import okio.Buffer;
import okio.Okio;

/**
 * The driver API under /api/. Each endpoint is a method taking the request's parameters and
 * returning the JSON answer: status_code "1" on success, else "0", with a status_message.
 * Run it with {@code main(port [drivers.json])}; tests use {@link #start(int)}. The sign-in calls
 * are here; each other area of the API is a class of its own in this package, which registers its
 * endpoints with {@link #endpoint} when the constructor makes it and finds the calling driver with
 * {@link #driver}.
 */
public final class DriverApiServer {
  /**
   * A driver as the server keeps it. The password is kept as typed: a stand-in that hashes
   * nothing, for test and demo data only.
   */
  public static final class Driver {
    public String userId;
    public String firstName;
    public String lastName;
    public String mobileNumber;
    public String countryCode;
    public String password;
    /** Car_details, Document_details, Pending or Active. */
    public String status;
    public String vehicleId;
    public List<Car> cars = new ArrayList<>();
    /** The driver's vehicles, which VehicleApi lists and changes. */
    public List<VehicleApi.Vehicle> vehicles = new ArrayList<>();
    /** The device that the driver's push messages go to, as sign-in or update_device last gave it. */
    public String deviceId;
    /** What the driver owes the service, and the amount at which they can't go online. */
    public String oweAmount;
    public String payoutLimit;
    /**
     * The driver's trips, those the data file gives and those accepted since, which TripApi moves
     * on, TripEndApi closes and EarningsApi lists.
     */
    public List<TripApi.Ride> trips = new ArrayList<>();
  }

  /** A driver's car: its name and its number plate. */
  public static final class Car {
    public String carName;
    public String carNumber;
  }

  /** The service's currency, which fares, owe amounts and payments are in: pesos. */
  static final String CURRENCY = "₱";

  static final Gson GSON =
      new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

  /** The vehicle catalogue and the drivers' vehicles. */
  final VehicleApi vehicles;
  /** The documents drivers and vehicles need, and what was uploaded for them. */
  public final DocumentApi documents;
  private final HttpServer http;
  private final Map<String, Driver> drivers = new ConcurrentHashMap<>();
  /** The driver each access token was given to, for the calls a signed-in driver makes. */
  private final Map<String, Driver> tokens = new ConcurrentHashMap<>();
  private final Map<String, String> outbox = new ConcurrentHashMap<>();
  private final Random random = new Random();
  /** Referrals, currencies, support entries and the required version. */
  public final AccountApi account;
  /** Ride requests and trips. */
  public final TripApi trips;
  public final HomeApi home;
  /** Payout methods, the owe amount and payments to the admin. */
  public final PayoutApi payouts;
  /** The static map renderer, on the next port (any free one when the server's is). */
  private StaticMapServer staticMaps;
  /** Ratings of riders and trips paid. */
  public final TripEndApi tripEnd;

  private DriverApiServer(HttpServer http) {
    this.http = http;
    endpoint("login", this::login);
    endpoint("numbervalidation", this::numberValidation);
    endpoint("register", this::register);
    endpoint("forgotpassword", this::forgotpassword);
    vehicles = new VehicleApi(this);
    account = new AccountApi(this);
    trips = new TripApi(this);
    new DirectionsApi(this);
    home = new HomeApi(this);
    documents = new DocumentApi(this);
    payouts = new PayoutApi(this);
    new EarningsApi(this);
    tripEnd = new TripEndApi(this);
  }

  /** Starts an empty server on loopback; port 0 takes a free one. */
  public static DriverApiServer start(int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    DriverApiServer server = new DriverApiServer(http);
    http.start();
    server.staticMaps = new StaticMapServer(port == 0 ? 0 : port + 1);
    return server;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base URL the app's base_url setting takes. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/api/";
  }

  /** The address the app's static_map_url setting takes. */
  public String staticMapUrl() {
    return "http://127.0.0.1:" + staticMaps.port() + "/staticmap";
  }

  public void stop() {
    http.stop(0);
    staticMaps.stop();
  }

  public void addDriver(Driver driver) {
    drivers.put(key(driver.countryCode, driver.mobileNumber), driver);
  }

  /** Adds the drivers of a JSON array file, written with snake_case keys as Driver's fields. */
  public void load(Path file) {
    List<Driver> list = read(file, new TypeToken<List<Driver>>() {}.getType());
    for (Driver driver : list) {
      addDriver(driver);
    }
  }

  /** A JSON data file, written with snake_case keys as the fields of type. */
  static <T> T read(Path file, Type type) {
    try (Reader reader = Files.newBufferedReader(file)) {
      return GSON.fromJson(reader, type);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The driver whose access token the call carries (token), or null for none or an ended one. */
  Driver driver(Map<String, String> params) {
    String token = params.get("token");
    return token == null ? null : tokens.get(token);
  }

  /** Ends an access token: calls that carry it are refused. */
  void endToken(String token) {
    tokens.remove(token);
  }

  /** Forgets a driver and ends their access tokens. */
  void forget(Driver driver) {
    drivers.remove(key(driver.countryCode, driver.mobileNumber));
    tokens.values().removeIf(driver::equals);
  }

  /** The driver registered with the call's country_code and mobile_number, or null. */
  private Driver registered(Map<String, String> params) {
    return drivers.get(key(params.get("country_code"), params.get("mobile_number")));
  }

  private static String key(String countryCode, String mobileNumber) {
    return countryCode + " " + mobileNumber;
  }

  void endpoint(String name, Function<Map<String, String>, Map<String, Object>> call) {
    http.createContext("/api/" + name, exchange -> answer(exchange, call));
  }

  /**
   * An endpoint that takes a multipart/form-data body: its text parts join the parameters, and
   * the call gets its file parts' contents by name.
   */
  void uploadEndpoint(String name, BiFunction<Map<String, String>, Map<String, byte[]>, Map<String, Object>> call) {
    http.createContext("/api/" + name, exchange -> answer(exchange, params -> call.apply(params, parts(exchange, params))));
  }

  /** An endpoint that answers the bytes of a JPEG image that image gives for the parameters, or 404 for none. */
  void imageEndpoint(String name, Function<Map<String, String>, byte[]> image) {
    http.createContext("/api/" + name, exchange -> {
      byte[] body = image.apply(params(exchange));
      exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body == null ? new byte[0] : body);
      }
    });
  }

  private static Map<String, byte[]> parts(HttpExchange exchange, Map<String, String> params) {
    Map<String, byte[]> files = new HashMap<>();
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    int boundary = type == null ? -1 : type.indexOf("boundary=");
    if (boundary < 0) {
      return files;
    }
    try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
        type.substring(boundary + "boundary=".length()))) {
      for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
        String disposition = part.headers().get("Content-Disposition");
        String name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
        Buffer body = new Buffer();
        part.body().readAll(body);
        if (disposition.contains("filename=")) {
          files.put(name, body.readByteArray());
        } else {
          params.put(name, body.readUtf8());
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return files;
  }

  /** A web page under /api/: call answers its HTML. */
  void page(String name, Function<Map<String, String>, String> call) {
    http.createContext("/api/" + name, exchange -> send(exchange, "text/html", call.apply(params(exchange))));
  }

  private static void answer(HttpExchange exchange, Function<Map<String, String>, Map<String, Object>> call)
      throws IOException {
    send(exchange, "application/json", GSON.toJson(call.apply(params(exchange))));
  }

  private static void send(HttpExchange exchange, String type, String text) throws IOException {
    byte[] body = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The query's parameters, with the Authorization header's bearer token as token where the query has none. */
  private static Map<String, String> params(HttpExchange exchange) {
    Map<String, String> params = new HashMap<>();
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    if (authorization != null && authorization.startsWith("Bearer ")) {
      params.put("token", authorization.substring("Bearer ".length()));
    }
    String query = exchange.getRequestURI().getRawQuery();
    for (String part : (query == null ? "" : query).split("&")) {
      if (part.isEmpty()) {
        continue;
      }
      int eq = part.indexOf('=');
      String name = eq < 0 ? part : part.substring(0, eq);
      String value = eq < 0 ? "" : part.substring(eq + 1);
      params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return params;
  }

  /** An amount of money as the app shows it, with two decimals. */
  static String money(double amount) {
    return String.format(Locale.US, "%.2f", amount);
  }

  /** An answer with its status_code and status_message, to which the call adds what it sends. */
  static Map<String, Object> status(String statusCode, String message) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("status_code", statusCode);
    answer.put("status_message", message);
    return answer;
  }

  static Map<String, Object> failure(String message) {
    return status("0", message);
  }

  /** The answer to a call whose access token is missing or ended. */
  static Map<String, Object> signInAgain() {
    return failure("Please sign in again.");
  }

  static Map<String, Object> success(String message) {
    return status("1", message);
  }

  /**
   * Signs a driver in by mobile_number, country_code and password; remembers the device the
   * driver signed in from and answers a new access token with the driver's status and details.
   */
  Map<String, Object> login(Map<String, String> params) {
    Driver driver = registered(params);
    if (driver == null) {
      return failure("No driver is registered with this mobile number.");
    }
    if (!driver.password.equals(params.get("password"))) {
      return failure("The password is incorrect.");
    }
    driver.deviceId = params.get("device_id");
    String token = UUID.randomUUID().toString();
    tokens.put(token, driver);
    Map<String, Object> answer = success("Signed in.");
    answer.put("access_token", token);
    answer.put("user_id", driver.userId);
    answer.put("driver_status", driver.status);
    answer.put("vehicle_id", driver.vehicleId);
    answer.put("car_detail_model", driver.cars);
    return answer;
  }

  /** The last code sent by text message to a number, or null: the stand-in for the phone's inbox. */
  public String sentCode(String countryCode, String mobileNumber) {
    return outbox.get(key(countryCode, mobileNumber));
  }

  /**
   * Sends a new four-digit code to the number (printed, and kept for sentCode) and tells whether a
   * driver has the number: status_code "1" when it is free, "2" when it is registered. The answer
   * carries the code in otp, as the app checks it.
   */
  Map<String, Object> numberValidation(Map<String, String> params) {
    String mobileNumber = params.get("mobile_number");
    String countryCode = params.get("country_code");
    if (mobileNumber == null || mobileNumber.length() < 6 || countryCode == null) {
      return failure("Please enter a valid mobile number.");
    }
    String key = key(countryCode, mobileNumber);
    String code = String.format("%04d", random.nextInt(10000));
    outbox.put(key, code);
    System.out.println("Text message to +" + countryCode + " " + mobileNumber + ": your code is " + code);
    Map<String, Object> answer;
    if (drivers.containsKey(key)) {
      answer = status("2", "This mobile number is already registered.");
    } else {
      answer = success("The mobile number is free.");
    }
    answer.put("otp", code);
    return answer;
  }

  /** Registers a new driver, who then adds car details; answers as login does. */
  Map<String, Object> register(Map<String, String> params) {
    String countryCode = params.get("country_code");
    String mobileNumber = params.get("mobile_number");
    if (registered(params) != null) {
      return failure("This mobile number is already registered.");
    }
    Driver driver = new Driver();
    driver.userId = String.valueOf(10000 + drivers.size() + 1);
    driver.firstName = params.get("first_name");
    driver.lastName = params.get("last_name");
    driver.mobileNumber = mobileNumber;
    driver.countryCode = countryCode;
    driver.password = params.get("password");
    driver.status = "Car_details";
    addDriver(driver);
    account.referred(params.get("referral_code"), driver);
    return login(params);
  }

  /** Sets a registered driver's new password. */
  Map<String, Object> forgotpassword(Map<String, String> params) {
    Driver driver = registered(params);
    if (driver == null) {
      return failure("No driver is registered with this mobile number.");
    }
    driver.password = params.get("password");
    return success("Your password has been changed.");
  }

  public static void main(String[] args) throws IOException {
    DriverApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    Path drivers = Paths.get(args.length > 1 ? args[1] : "stubs/server/drivers.json");
    if (Files.exists(drivers)) {
      server.load(drivers);
    }
    System.out.println("Driver API server at " + server.baseUrl() + ", static maps at " + server.staticMapUrl());
  }
}
