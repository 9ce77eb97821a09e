package ph.zalvarex.driver.common.util;

/** Request codes that RequestCallback hands back, and the kinds of user choice. */
public final class Enums {
  private Enums() {
  }

  public static final String USER_CHOICE_LANGUAGE = "language";

  public static final int REQ_REG = 1;
  public static final int ADD_UPDATE_VEHICLE = 30;

  // Home
  public static final int REQ_DRIVER_STATUS = 40;
  public static final int REQ_DRIVER_PROFILE = 41;
  public static final int REQ_DEVICE_STATUS = 42;
  public static final int REQ_UPDATE_ONLINE = 43;
  public static final int REQ_LOGOUT = 44;
}
