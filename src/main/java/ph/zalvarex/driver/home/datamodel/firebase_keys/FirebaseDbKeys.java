package ph.zalvarex.driver.home.datamodel.firebase_keys;

/** Node names in the realtime database. */
public final class FirebaseDbKeys {
  private FirebaseDbKeys() {
  }

  public static final String LIVE_TRACKING_NODE = "live_tracking";
  public static final String GEOFIRE = "geofire";
}
