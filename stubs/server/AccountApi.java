// Stand-in for the driver API server's account area: the driver's referral code and the friends
// who signed up with it, the currencies and each driver's choice, the support entries and the
// app's required version.
package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountApi {
  /** A referral earns the driver AMOUNT once the friend completes TRIPS trips within DAYS days. */
  static final String AMOUNT = DriverApiServer.CURRENCY + "100";
  static final int TRIPS = 10;
  static final int DAYS = 30;

  /** A friend who signed up with a driver's referral code, and the trips they have completed. */
  static final class Referral {
    final DriverApiServer.Driver friend;
    final LocalDate joined = LocalDate.now();
    int trips;

    Referral(DriverApiServer.Driver friend) {
      this.friend = friend;
    }
  }

  private final DriverApiServer server;
  /** The friends each referral code brought. */
  private final Map<String, List<Referral>> referrals = new ConcurrentHashMap<>();
  private final Map<String, String> currencies = new LinkedHashMap<>();
  /** Each driver's chosen currency code, by user id. */
  private final Map<String, String> chosenCurrency = new ConcurrentHashMap<>();
  private final List<Map<String, String>> support = new ArrayList<>();
  /** The oldest version of the app that may still be used. */
  public volatile String requiredVersion = "1.0";

  AccountApi(DriverApiServer server) {
    this.server = server;
    currencies.put("PHP", "₱");
    currencies.put("USD", "$");
    currencies.put("EUR", "€");
    support.add(Map.of("name", "Call us", "link", "tel:+63281234567"));
    support.add(Map.of("name", "Email us", "link", "mailto:support@driver.example"));
    support.add(Map.of("name", "Help centre", "link", "https://driver.example/help"));
    server.endpoint("get_referral_details", this::referralDetails);
    server.endpoint("currency_list", this::currencyList);
    server.endpoint("update_user_currency", this::updateCurrency);
    server.endpoint("check_version", this::checkVersion);
  }

  /** A driver's referral code, made from the user id. */
  static String referralCode(DriverApiServer.Driver driver) {
    return "DRV" + driver.userId;
  }

  /** A new driver signed up with referralCode (empty for none). */
  public void referred(String referralCode, DriverApiServer.Driver friend) {
    if (referralCode != null && !referralCode.isEmpty()) {
      referrals.computeIfAbsent(referralCode, code -> new CopyOnWriteArrayList<>()).add(new Referral(friend));
    }
  }

  /** The driver with this user id completed a trip, which counts toward their referral. */
  public void tripCompleted(String userId) {
    referrals.values().forEach(list -> list.stream().filter(r -> r.friend.userId.equals(userId)).forEach(r -> r.trips++));
  }

  /** The currency code a driver chose, or null. */
  public String currencyOf(String userId) {
    return chosenCurrency.get(userId);
  }

  /**
   * The calling driver's code and message, and the friends it brought: pending while trips and
   * days remain, else completed (all trips done) or expired.
   */
  Map<String, Object> referralDetails(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    List<Map<String, Object>> pending = new ArrayList<>();
    List<Map<String, Object>> completed = new ArrayList<>();
    for (Referral referral : referrals.getOrDefault(referralCode(driver), List.of())) {
      long daysLeft = Math.max(0, DAYS - ChronoUnit.DAYS.between(referral.joined, LocalDate.now()));
      int tripsLeft = Math.max(0, TRIPS - referral.trips);
      String status = tripsLeft == 0 ? "Completed" : daysLeft == 0 ? "Expired" : "Pending";
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("name", referral.friend.firstName + " " + referral.friend.lastName);
      row.put("profile_image", "");
      row.put("earnable_amount", AMOUNT);
      row.put("remaining_trips", tripsLeft);
      row.put("remaining_days", daysLeft);
      row.put("status", status);
      (status.equals("Pending") ? pending : completed).add(row);
    }
    Map<String, Object> answer = DriverApiServer.success("Referral details.");
    answer.put("referral_code", referralCode(driver));
    answer.put("referral_message", "Complete " + TRIPS + " trips within " + DAYS + " days of signing up, and "
        + AMOUNT + " is earned.");
    answer.put("pending_referrals", pending);
    answer.put("completed_referrals", completed);
    return answer;
  }

  Map<String, Object> currencyList(Map<String, String> params) {
    List<Map<String, String>> list = new ArrayList<>();
    currencies.forEach((code, symbol) -> list.add(Map.of("code", code, "symbol", symbol)));
    Map<String, Object> answer = DriverApiServer.success("Currencies.");
    answer.put("currency_list", list);
    return answer;
  }

  /** Keeps the calling driver's choice of currency_code, one of the listed currencies. */
  Map<String, Object> updateCurrency(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    String code = params.get("currency_code");
    if (!currencies.containsKey(code)) {
      return DriverApiServer.failure("This currency is not available.");
    }
    chosenCurrency.put(driver.userId, code);
    return DriverApiServer.success("Your currency has been changed.");
  }

  /** Whether version is older than the required one (force_update "1"), and the support entries. */
  Map<String, Object> checkVersion(Map<String, String> params) {
    Map<String, Object> answer = DriverApiServer.success("Version checked.");
    answer.put("force_update", older(params.getOrDefault("version", ""), requiredVersion) ? "1" : "0");
    answer.put("support", support);
    return answer;
  }

  /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
  static boolean older(String version, String required) {
    String[] have = version.split("\\.");
    String[] need = required.split("\\.");
    for (int i = 0; i < Math.max(have.length, need.length); i++) {
      int a = i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0;
      int b = i < need.length && need[i].matches("\\d+") ? Integer.parseInt(need[i]) : 0;
      if (a != b) {
        return a < b;
      }
    }
    return false;
  }
}
