package ph.zalvarex.driver.common.util;

/** Request codes that RequestCallback hands back, and the kinds of user choice. */
public final class Enums {
  private Enums() {
  }

  public static final String USER_CHOICE_LANGUAGE = "language";

  public static final int REQ_REG = 1;
  public static final int ADD_UPDATE_VEHICLE = 30;
  public static final int REQ_TOLL_REASON = 31;
}
