// Stand-in for the driver API's home calls: status check, profile, device, online status, sign
// out and account deletion.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The home screen's calls; each finds the calling driver by the access token. */
public final class HomeApi {
  private final DriverApiServer server;
  /** Each driver's status as the app last sent it: Online or Offline. */
  private final Map<DriverApiServer.Driver, String> statuses = new ConcurrentHashMap<>();

  HomeApi(DriverApiServer server) {
    this.server = server;
    server.endpoint("check_status", this::checkStatus);
    server.endpoint("get_driver_profile", this::profile);
    server.endpoint("update_device", this::updateDevice);
    server.endpoint("update_driver_status", this::updateDriverStatus);
    server.endpoint("logout", this::logout);
    server.endpoint("delete_account", this::deleteAccount);
  }

  /** Online or Offline, as the server holds the driver. */
  public String status(DriverApiServer.Driver driver) {
    return statuses.getOrDefault(driver, "Offline");
  }

  /** The drivers the server holds Online, who are offered ride requests. */
  List<DriverApiServer.Driver> online() {
    List<DriverApiServer.Driver> online = new ArrayList<>();
    statuses.forEach((driver, status) -> {
      if ("Online".equals(status)) {
        online.add(driver);
      }
    });
    return online;
  }

  /** The driver's online status, what they owe and their payout limit. */
  Map<String, Object> checkStatus(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Map<String, Object> answer = DriverApiServer.success("Status checked.");
    answer.put("driver_status", status(driver));
    answer.put("owe_amount", driver.oweAmount == null ? "0" : driver.oweAmount);
    answer.put("payout_limit", driver.payoutLimit == null ? "0" : driver.payoutLimit);
    return answer;
  }

  Map<String, Object> profile(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Map<String, Object> answer = DriverApiServer.success("Profile.");
    answer.put("first_name", driver.firstName);
    answer.put("last_name", driver.lastName);
    answer.put("mobile_number", driver.mobileNumber);
    answer.put("country_code", driver.countryCode);
    answer.put("profile_image", "");
    return answer;
  }

  /** Stores the device that the driver's push messages go to. */
  Map<String, Object> updateDevice(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    driver.deviceId = params.get("device_id");
    return DriverApiServer.success("Device updated.");
  }

  /** Puts the driver Online or Offline. */
  Map<String, Object> updateDriverStatus(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    String status = params.get("status");
    if (!"Online".equals(status) && !"Offline".equals(status)) {
      return DriverApiServer.failure("Unknown status.");
    }
    statuses.put(driver, status);
    return DriverApiServer.success("You are " + status + ".");
  }

  /** Ends the access token: the driver goes offline and calls with it are refused. */
  Map<String, Object> logout(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    statuses.remove(driver);
    server.endToken(params.get("token"));
    return DriverApiServer.success("Signed out.");
  }

  /** Forgets the driver and all their access tokens. */
  Map<String, Object> deleteAccount(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    statuses.remove(driver);
    server.forget(driver);
    return DriverApiServer.success("Your account has been deleted.");
  }
}
