package ph.zalvarex.driver.common.util;

/** Request codes that RequestCallback hands back, and the kinds of user choice. */
public final class Enums {
  private Enums() {
  }

  public static final String USER_CHOICE_LANGUAGE = "language";
  public static final String USER_CHOICE_CURRENCY = "currency";
  public static final String USER_CHOICE_COUNTRY = "country";

  public static final int REQ_REG = 1;
  public static final int ADD_UPDATE_VEHICLE = 30;
  public static final int REQ_TOLL_REASON = 31;
  public static final int REQ_CURRENCY_LIST = 40;
  public static final int REQ_UPDATE_CURRENCY = 41;
  /** The payment page's cash-collected call. */
  public static final int REQ_CASH_COLLECTED = 42;

  // The trip screen
  public static final int REQ_ARRIVE_NOW = 20;
  public static final int REQ_BEGIN_TRIP = 21;
  public static final int REQ_END_TRIP = 22;
  // Home
  public static final int REQ_DRIVER_STATUS = 50;
  public static final int REQ_DRIVER_PROFILE = 51;
  public static final int REQ_DEVICE_STATUS = 52;
  public static final int REQ_UPDATE_ONLINE = 53;
  public static final int REQ_LOGOUT = 54;
  public static final int REQ_OWE_AMOUNT = 60;
  public static final int REQ_PAY_TO_ADMIN = 61;
  // Cancelling a trip
  public static final int REQ_CANCEL_REASONS = 70;
  public static final int REQ_CANCEL_TRIP = 71;
}
