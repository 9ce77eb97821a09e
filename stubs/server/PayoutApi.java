// The payout area of the stand-in driver API server: each driver's payout methods (bank accounts,
// PayPal emails with their address), the countries a payout address may be in, what a driver owes
// the service, and a plain page in place of the payment gateway, where nothing is paid.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adds, updates, makes primary and removes a signed-in driver's payout methods; each answer
 * carries the driver's methods. The first method a driver adds is the primary one. Paying the
 * admin opens a payment that the payment page shows unpaid: only a test's {@link #markPaid} pays
 * it, and what the driver owes then drops by its amount.
 */
public final class PayoutApi {
  /** What each payout method needs the app to send. */
  static final Map<String, List<String>> REQUIRED = Map.of(
      "bank_transfer", List.of("account_holder_name", "account_number", "bank_name", "bank_location", "bank_code"),
      "paypal", List.of("email", "address1", "city", "state", "postal_code", "country"));

  /** A driver's payout method: what the app sent for it, and whether payouts go to it. */
  public static final class Payout {
    public final int id;
    public final String payoutMethod;
    public final Map<String, String> details;
    public boolean isDefault;

    public Payout(int id, String payoutMethod, Map<String, String> details) {
      this.id = id;
      this.payoutMethod = payoutMethod;
      this.details = details;
    }

    String value() {
      return details.get(key(payoutMethod));
    }
  }

  /** A payment to the admin, made on the payment page. */
  public static final class Payment {
    public final int id;
    public final DriverApiServer.Driver driver;
    public final double amount;
    public volatile boolean paid;

    Payment(int id, DriverApiServer.Driver driver, double amount) {
      this.id = id;
      this.driver = driver;
      this.amount = amount;
    }
  }

  private final DriverApiServer server;
  private final AtomicInteger ids = new AtomicInteger();
  /** Each driver's payout methods, by user id. */
  private final Map<String, List<Payout>> payouts = new ConcurrentHashMap<>();
  /** The payments opened on the payment page, in order. */
  public final List<Payment> payments = new CopyOnWriteArrayList<>();

  PayoutApi(DriverApiServer server) {
    this.server = server;
    server.endpoint("update_payout_details", this::updatePayoutDetails);
    server.endpoint("payout_details", this::payoutDetails);
    server.endpoint("payout_changes", this::payoutChanges);
    server.endpoint("payout_country_list", this::countryList);
    server.endpoint("owe_amount", this::owe);
    server.endpoint("pay_to_admin", this::payToAdmin);
    server.page("payment_page", this::paymentPage);
  }

  /** The account number or email, which tells a driver's payout methods of one kind apart. */
  static String key(String payoutMethod) {
    return payoutMethod.equals("paypal") ? "email" : "account_number";
  }

  /** A driver's payout methods, the primary one marked. */
  public List<Payout> payoutsOf(DriverApiServer.Driver driver) {
    return payouts.computeIfAbsent(driver.userId, id -> new CopyOnWriteArrayList<>());
  }

  /** What the driver owes the service: the Driver's oweAmount, which HomeApi's status check answers too. */
  public double oweAmount(DriverApiServer.Driver driver) {
    return driver.oweAmount == null ? 0 : Double.parseDouble(driver.oweAmount);
  }

  /** The payment gateway's answer that a payment went through: only a test calls it. */
  public void markPaid(Payment payment) {
    if (!payment.paid) {
      payment.paid = true;
      payment.driver.oweAmount = String.valueOf(oweAmount(payment.driver) - payment.amount);
    }
  }

  /**
   * Adds a payout method of payout_method with the parameters REQUIRED names, or updates the
   * driver's method of that kind with the same account number or email.
   */
  Map<String, Object> updatePayoutDetails(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    String method = params.getOrDefault("payout_method", "");
    if (!REQUIRED.containsKey(method)) {
      return DriverApiServer.failure("This payout method is not available.");
    }
    Map<String, String> details = new LinkedHashMap<>();
    for (String name : REQUIRED.get(method)) {
      String value = params.getOrDefault(name, "").trim();
      if (value.isEmpty()) {
        return DriverApiServer.failure(name.replace('_', ' ') + " is required.");
      }
      details.put(name, value);
    }
    List<Payout> list = payoutsOf(driver);
    Payout old = list.stream().filter(p -> p.payoutMethod.equals(method) && p.value().equals(details.get(key(method))))
        .findFirst().orElse(null);
    if (old != null) {
      old.details.putAll(details);
    } else {
      Payout payout = new Payout(ids.incrementAndGet(), method, details);
      payout.isDefault = list.isEmpty();
      list.add(payout);
    }
    return details(driver, "Your payout details have been saved.");
  }

  Map<String, Object> payoutDetails(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    return driver == null ? DriverApiServer.signInAgain() : details(driver, "Your payout methods.");
  }

  /**
   * Makes the driver's method payout_id the primary one (type "default") or removes it (type
   * "delete"); when the primary one goes, the first that stays takes its place.
   */
  Map<String, Object> payoutChanges(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    List<Payout> list = payoutsOf(driver);
    Payout payout = list.stream().filter(p -> String.valueOf(p.id).equals(params.get("payout_id"))).findFirst().orElse(null);
    if (payout == null) {
      return DriverApiServer.failure("This payout method was not found.");
    }
    switch (params.getOrDefault("type", "")) {
      case "default":
        list.forEach(p -> p.isDefault = p == payout);
        return details(driver, "Your primary payout method has been changed.");
      case "delete":
        list.remove(payout);
        if (payout.isDefault && !list.isEmpty()) {
          list.get(0).isDefault = true;
        }
        return details(driver, "The payout method has been removed.");
      default:
        return DriverApiServer.failure("Unknown change.");
    }
  }

  /** The driver's methods by kind, as the app lists them: value, a description and the mark. */
  private Map<String, Object> details(DriverApiServer.Driver driver, String message) {
    List<Map<String, Object>> list = new ArrayList<>();
    payoutsOf(driver).stream().sorted(Comparator.comparing(p -> p.payoutMethod)).forEach(p -> {
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("id", p.id);
      row.put("payout_method", p.payoutMethod);
      row.put("value", p.value());
      row.put("description", p.payoutMethod.equals("paypal")
          ? p.details.get("city") + ", " + p.details.get("country")
          : p.details.get("bank_name") + ", " + p.details.get("account_holder_name"));
      row.put("is_default", p.isDefault);
      list.add(row);
    });
    Map<String, Object> answer = DriverApiServer.success(message);
    answer.put("payout_list", list);
    return answer;
  }

  /** The countries by their English names, with their ISO codes. */
  Map<String, Object> countryList(Map<String, String> params) {
    List<Map<String, String>> list = new ArrayList<>();
    for (String code : Locale.getISOCountries()) {
      list.add(Map.of("country_name", new Locale("", code).getDisplayCountry(Locale.ENGLISH), "country_code", code));
    }
    list.sort(Comparator.comparing(country -> country.get("country_name")));
    Map<String, Object> answer = DriverApiServer.success("Countries.");
    answer.put("country_list", list);
    return answer;
  }

  Map<String, Object> owe(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Map<String, Object> answer = DriverApiServer.success("What you owe.");
    answer.put("owe_amount", DriverApiServer.money(oweAmount(driver)));
    answer.put("currency_symbol", DriverApiServer.CURRENCY);
    return answer;
  }

  /** Opens a payment of amount to the admin and answers the page that takes it (payment_url). */
  Map<String, Object> payToAdmin(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    double amount;
    try {
      amount = Double.parseDouble(params.getOrDefault("amount", ""));
    } catch (NumberFormatException e) {
      amount = 0;
    }
    if (!(amount > 0)) {
      return DriverApiServer.failure("Please enter an amount.");
    }
    Payment payment = new Payment(ids.incrementAndGet(), driver, amount);
    payments.add(payment);
    Map<String, Object> answer = DriverApiServer.success("Payment opened.");
    answer.put("payment_url", server.baseUrl() + "payment_page?id=" + payment.id);
    return answer;
  }

  /** The payment's page: its amount and whether it is paid (the element status). */
  String paymentPage(Map<String, String> params) {
    Payment payment = payments.stream().filter(p -> String.valueOf(p.id).equals(params.get("id"))).findFirst().orElse(null);
    if (payment == null) {
      return "<html><body><p id=\"status\">Not found</p></body></html>";
    }
    return "<html><body><h1>Pay the admin</h1><p id=\"amount\">" + DriverApiServer.CURRENCY
        + DriverApiServer.money(payment.amount) + "</p><p id=\"status\">"
        + (payment.paid ? "Paid" : "Unpaid") + "</p></body></html>";
  }
}
