package ph.zalvarex.driver.common.util;

/** Keys and request codes shared across screens. */
public final class CommonKeys {
  private CommonKeys() {
  }

  public static final int ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT = 101;

  /** Set to 1 while the driver's position may be published for matching. */
  public static int driverInActive;
}
