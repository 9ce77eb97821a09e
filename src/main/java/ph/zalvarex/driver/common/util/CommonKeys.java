package ph.zalvarex.driver.common.util;

/** Keys and request codes shared across screens. */
public final class CommonKeys {
  private CommonKeys() {
  }

  public static final int ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT = 101;

  public static final int CHOOSE_IMAGE_CAMERA_REQUEST = 102;
  public static final int CHOOSE_IMAGE_GALLERY_REQUEST = 103;
  public static final int ACTIVITY_REQUEST_CODE_MOBILE = 104;

  public static boolean IS_ALREADY_IN_TRIP = false;

  /** Whether the trip on the trip screen has begun, and how many route updates it has fetched. */
  public static boolean isTripBegin;
  public static int getUrlCount;

  /** Which referral list an adapter shows: friends still to complete their trips, or done. */
  public static final int incompleteReferralArray = 0;
  public static final int completedReferralArray = 1;

  /** Set to 1 while the driver's position may be published for matching. */
  public static int driverInActive;

  /** A fix this many kilometres or more from the one before is a jump of the GPS, not driving. */
  public static final double checkNormalDistanceEverySec = 1.0;
}
